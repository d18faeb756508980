// Stands in for Google Play services' messenger IPC client: no Play services process is reachable here, so a registration
// request is answered on this machine with the local messaging token.
package messaging

import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor

class MessengerCompat(val binder: IBinder)

class MessagingClient {
    /** Answers as Play services' registration service would: the token (registration_id), or unregistered for a delete. */
    fun send(message: Bundle): Task<Bundle> {
        val reply = Bundle()
        if (message.containsKey("delete")) reply.putString("unregistered", message.getString("sender") ?: "")
        else reply.putString("registration_id", FirebaseMessaging.getInstance(appcore.AppInstance.getDefault()).token.result)
        return Tasks.forResult(reply)
    }
}

object TaskExecutors {
    @JvmField val EXECUTOR = Executor { it.run() }
}

object ResultContinuations {
    /** Takes the response bundle out of a reply. */
    @JvmField val RESPONSE = SuccessContinuation<Bundle, Bundle?> { reply -> Tasks.forResult(reply.getBundle("data") ?: reply) }
}
