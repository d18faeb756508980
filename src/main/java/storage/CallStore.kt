package storage

import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

/** Hands the calls this device joins to Telecom; the component hands in its implementation. */
interface CallStore {
    val telecomManager: TelecomManager
    fun phoneAccountHandle(): PhoneAccountHandle
    fun put(callId: String, value: Boolean)
}
