// Stands in for Firebase Authentication: no sign-in service is reachable here, so no user is signed in and sign-in calls fail.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import account.TokenFetchResult
import listeners.AuthListener
import java.util.concurrent.CopyOnWriteArrayList

abstract class FirebaseUser {
    abstract val uid: String

    /** Profile update; the stand-in has no account service to apply it to. */
    fun B(request: Any?): Task<Void?> = FirebaseAuth.unavailable()

    /** Sends the address-verification email; the stand-in has no mail service. */
    fun sendEmailVerification(): Task<Void?> = FirebaseAuth.unavailable()
}

class FirebaseAuth {
    /** The signed-in user; null while signed out. */
    @JvmField var f: FirebaseUser? = null
    @JvmField var i: String? = null
    @JvmField var k: String? = null
    @JvmField var l: String? = null
    /** The auth-state listeners (c) and the executor that tells a new one the current state (u). */
    @JvmField val c: MutableList<AuthListener> = CopyOnWriteArrayList()
    @JvmField val u: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
    private val listeners get() = c

    val currentUser: FirebaseUser? get() = f

    fun addAuthStateListener(listener: AuthListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthListener) {
        listeners.remove(listener)
    }

    fun signOut() {
        f = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    /** Creates an account with email and password. */
    fun a(email: String, password: String): Task<Any?> = unavailable()

    /** Signs in with, or acts on, the given credential or request. */
    fun b(credential: Any?): Task<Any?> = unavailable()

    /** Fetches the user's ID token. */
    fun d(user: FirebaseUser?, forceRefresh: Boolean): Task<TokenFetchResult> = unavailable()

    companion object {
        private val instances = HashMap<Any?, FirebaseAuth>()

        @JvmStatic fun getInstance(): FirebaseAuth = getInstance(null)

        @JvmStatic fun getInstance(app: Any?): FirebaseAuth = synchronized(instances) { instances.getOrPut(app) { FirebaseAuth() } }

        internal fun <T> unavailable(): Task<T> =
            Task.forException(IllegalStateException("Firebase Authentication is not available on this machine"))
    }
}
