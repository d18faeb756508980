// Stands in for Firebase Sessions and for the session slot of a coroutine session mutex.
package sessions

import android.content.Context
import kotlinx.coroutines.Job

/** One running session: its job and the value its block works on. */
class ActiveSession(val job: Job, val value: Any?)

/** Firebase Sessions; no sessions service is reachable here, so nothing is reported. */
class FirebaseSessions private constructor() {
    companion object {
        private val instance = FirebaseSessions()

        @JvmStatic fun get(context: Context): FirebaseSessions = instance
    }
}

/** kotlinx.coroutines.sync's Mutex under the name a continuation frame keeps it by (contacts.ContactsRefreshContinuation). */
interface Session : kotlinx.coroutines.sync.Mutex
