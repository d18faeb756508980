// An auth-state listener under its short name: each change sends the signed-in user to the flow's channel.
package ob

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import listeners.AuthListener

class q_2(@JvmField val scope: ProducerScope<Any?>?, @JvmField val kind: Int) : AuthListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        scope?.trySend(auth.f)
    }
}
