package app.flows

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.Flow

/** The signed-in user (null when signed out), re-read on every auth state change. */
fun authStateFlow(auth: FirebaseAuth): Flow<Any?> = w0.b_2.d(auth)
