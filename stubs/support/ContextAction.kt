// The app's Telecom helper that the call repository is handed: it places each joined call with AlmeTorConnectionService.
package support

import android.content.ComponentName
import android.content.Context
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.core.os.bundleOf
import com.renlatra.almetor.calls.service.AlmeTorConnectionService
import storage.CallStore

class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : CallStore {
    override val telecomManager: TelecomManager get() = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    // The connection service's self-managed account, registered before it is handed out.
    override fun phoneAccountHandle(): PhoneAccountHandle {
        val handle = PhoneAccountHandle(ComponentName(context, AlmeTorConnectionService::class.java), context.packageName)
        telecomManager.registerPhoneAccount(PhoneAccount.builder(handle, context.packageName).setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
            .addSupportedUriScheme(AlmeTorConnectionService.callUri.scheme).build())
        return handle
    }

    // The extras reach AlmeTorConnection's request under the keys it reads.
    override fun put(callId: String, value: Boolean) = telecomManager.placeCall(
        AlmeTorConnectionService.callUri,
        bundleOf(
            TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE to phoneAccountHandle(),
            TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS to bundleOf("room_id" to callId, "started_call" to value)
        )
    )
}
