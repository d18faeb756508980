package app.callbacks

import android.content.BroadcastReceiver
import app.location.LocationMonitor
import com.google.firebase.auth.FirebaseAuth
import listeners.AuthListener

/** Undoes a flow's registration when it closes: 12 a database listener, 14 an auth listener, 19 a broadcast receiver. */
class CleanupBlock(private val kind: Int, private val owner: Any?, private val registration: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            12 -> (owner as uh.d_2).f(registration)
            14 -> (owner as FirebaseAuth).removeAuthStateListener(registration as AuthListener)
            else -> (owner as LocationMonitor).context.unregisterReceiver(registration as BroadcastReceiver)
        }
        return Unit
    }
}
