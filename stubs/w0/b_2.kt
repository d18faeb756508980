// Stand-in for the auth-state flow helper (w0.b_2.d): the signed-in user, re-read on each auth state change.
package w0

import com.google.firebase.auth.FirebaseAuth
import firebase.authStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object b_2 {
    @JvmStatic
    fun d(auth: FirebaseAuth): Flow<Any?> = auth.authStateFlow().map { it.f }

    /** A state's values as a flow, collectable in compiled form. */
    @JvmStatic
    fun d(state: kotlinx.coroutines.flow.StateFlow<Any?>): kn.FlowRef = kn.FlowRef(state)
}
