// Stands in for Firebase Authentication: sign-in against the accounts kept on this machine (LocalAccounts).
// Creating an account, signing in with a password, an emailed link or a Google ID token, signing out,
// ID tokens, profile changes and mails work; auth-state listeners are told of each change.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import account.TokenFetchResult
import listeners.AuthListener
import java.util.concurrent.CopyOnWriteArrayList

abstract class FirebaseUser {
    abstract val uid: String

    /** Applies a profile change (ch.c0_2) to the account. */
    fun B(request: Any?): Task<Void?> = FirebaseAuth.attempt {
        val change = request as ch.c0_2
        val account = LocalAccounts.get(uid) ?: throw ch.l_2("The user account has been deleted.")
        if (change.removeDisplayName) account.displayName = null else change.displayName?.let { account.displayName = it }
        if (change.removePhotoUri) account.photoUrl = null else change.photoUri?.let { account.photoUrl = it }
        null
    }

    /** Sends the address-verification email. */
    fun sendEmailVerification(): Task<Void?> = FirebaseAuth.attempt {
        LocalAccounts.send(LocalAccounts.get(uid)?.email ?: throw ch.l_2("The user account has been deleted."), "verifyEmail")
        null
    }
}

class FirebaseAuth {
    /** The signed-in user; null while signed out. */
    @JvmField var f: FirebaseUser? = null
    /** The tenant id and the two recaptcha settings that requests carry; unused on this machine. */
    @JvmField var i: String? = null
    @JvmField var k: String? = null
    @JvmField var l: String? = null
    /** The auth-state listeners (c) and the executor that tells a new one the current state (u). */
    @JvmField val c: MutableList<AuthListener> = CopyOnWriteArrayList()
    @JvmField val u: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    val currentUser: FirebaseUser? get() = f

    fun addAuthStateListener(listener: AuthListener) {
        c.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthListener) {
        c.remove(listener)
    }

    fun signOut() {
        setUser(null)
    }

    internal fun setUser(account: LocalAccounts.Account?): dh.e_2? {
        val user = account?.let { dh.e_2(dh.e_2.Profile(it.uid, it.emailVerified, it.email), "[DEFAULT]") }
        f = user
        c.forEach { it.onAuthStateChanged(this) }
        return user
    }

    /** Creates an account with email and password and signs it in. */
    fun a(email: String, password: String): Task<Any?> = attempt {
        if (password.length < 6) throw ch.l_2("The given password is invalid. [ Password should be at least 6 characters ]")
        dh.z_2(setUser(LocalAccounts.create(email, password, null, false)), dh.z_2.Info(true))
    }

    /** Signs in with a credential: an email credential (ch.d_2, password or link) or a Google ID token (ch.p_2). */
    fun b(credential: Any?): Task<Any?> = attempt {
        when (credential) {
            is ch.d_2 -> {
                val account = if (credential.signInLink != null) {
                    val email = LocalAccounts.useSignInLink(credential.signInLink)
                    if (email == null || !email.equals(credential.email, true)) throw ch.l_2("The action code is invalid.")
                    (LocalAccounts.find(email) ?: LocalAccounts.create(email, null, null, true)).also { it.emailVerified = true }
                } else LocalAccounts.signIn(credential.email, credential.password ?: "")
                dh.z_2(setUser(account), dh.z_2.Info(false))
            }
            is ch.p_2 -> {
                val google = LocalAccounts.googleAccount(credential.idToken) ?: throw ch.l_2("The supplied auth credential is malformed or has expired.")
                val existing = LocalAccounts.find(google.first)
                val account = existing ?: LocalAccounts.create(google.first, null, google.second, true)
                account.emailVerified = true
                dh.z_2(setUser(account), dh.z_2.Info(existing == null))
            }
            else -> throw ch.l_2("Unsupported credential.")
        }
    }

    /** Fetches the user's ID token and reloads the signed-in user from the account. */
    fun d(user: FirebaseUser?, forceRefresh: Boolean): Task<TokenFetchResult> = attempt {
        val account = user?.let { LocalAccounts.get(it.uid) } ?: throw ch.l_2("The user account has been deleted.")
        val current = f as dh.e_2?
        if (current?.uid == account.uid && (current.b.r != account.emailVerified || current.b.e != account.email)) {
            f = dh.e_2(dh.e_2.Profile(account.uid, account.emailVerified, account.email), current.c)
        }
        TokenFetchResult(LocalAccounts.issueToken(account.uid))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic fun getInstance(): FirebaseAuth = instance

        /** There is one app here, so every app shares the one instance. */
        @JvmStatic fun getInstance(app: Any?): FirebaseAuth = instance

        /** Runs a request against the accounts; what it throws fails the task. */
        internal fun <T> attempt(block: () -> T): Task<T> =
            try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }
    }
}
