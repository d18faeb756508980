// Stands in for the Firebase Authentication Kotlin extension: auth state changes as a Flow.
package firebase

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import listeners.AuthListener

fun FirebaseAuth.authStateFlow(): Flow<FirebaseAuth> = callbackFlow {
    val listener = AuthListener { trySend(it) }
    addAuthStateListener(listener)
    awaitClose { removeAuthStateListener(listener) }
}
