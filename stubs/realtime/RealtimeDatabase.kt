// Stands in for Firebase Realtime Database's instance, its per-app component and its setup error.
package realtime

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import listeners.AuthListener

class RealtimeDatabase : FirebaseDatabase(), AuthListener {
    /** The in-memory database keeps no connection, so a new sign-in needs no re-authentication. */
    override fun onAuthStateChanged(auth: FirebaseAuth) = Unit
}

/** Keeps one database per database host. */
class DatabaseComponent {
    private val instances = HashMap<Any?, RealtimeDatabase>()

    @Synchronized fun get(repoInfo: Any?): RealtimeDatabase = instances.getOrPut(repoInfo) { RealtimeDatabase() }
}

class DatabaseSetupException(message: String) : RuntimeException(message)
