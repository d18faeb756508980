// Stands in for Google Play services' messenger IPC client; no Play services process is reachable here, so sends fail.
package messaging

import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class MessengerCompat(val binder: IBinder)

class MessagingClient {
    fun send(message: Bundle): Task<Bundle> =
        Task.forException(IllegalStateException("Google Play services messaging is not available on this machine"))
}

object TaskExecutors {
    @JvmField val EXECUTOR = Executor { it.run() }
}

object ResultContinuations {
    /** Takes the response bundle out of a reply. */
    @JvmField val RESPONSE = SuccessContinuation<Bundle, Bundle?> { reply -> Task.forResult(reply.getBundle("data") ?: reply) }
}
