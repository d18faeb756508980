// Stands in for Firebase Authentication's account service: the accounts, their ID tokens and the mails
// the service sends, kept in memory on this machine. The backend replacement knows a caller by the ID
// token issued here.
package com.google.firebase.auth

import java.util.UUID

object LocalAccounts {
    class Account(
        @JvmField val uid: String,
        @JvmField var email: String,
        @JvmField var password: String?,
        @JvmField var displayName: String?,
        @JvmField var photoUrl: String?,
        @JvmField var emailVerified: Boolean,
    )

    /** A mail the service sent: a verification, password-reset or sign-in link. */
    class Mail(@JvmField val to: String, @JvmField val kind: String, @JvmField val link: String)

    private val accounts = LinkedHashMap<String, Account>()
    private val tokens = HashMap<String, String>()
    private val codes = HashMap<String, Pair<String, String>>()
    private val googleTokens = HashMap<String, Pair<String, String?>>()
    @JvmField val outbox: MutableList<Mail> = java.util.Collections.synchronizedList(ArrayList())

    @Synchronized fun find(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    @Synchronized fun get(uid: String): Account? = accounts[uid]

    /** Creates an account; an address already in use fails. */
    @Synchronized fun create(email: String, password: String?, displayName: String?, verified: Boolean): Account {
        if (find(email) != null) throw ch.k_2("The email address is already in use by another account.")
        return Account(UUID.randomUUID().toString().replace("-", "").take(28), email, password, displayName, null, verified)
            .also { accounts[it.uid] = it }
    }

    /** The account for an email and password; an unknown address or a wrong password fails. */
    @Synchronized fun signIn(email: String, password: String): Account {
        val account = find(email) ?: throw ch.l_2("There is no user record corresponding to this identifier.")
        if (account.password != password) throw ch.l_2("The password is invalid or the user does not have a password.")
        return account
    }

    @Synchronized fun delete(uid: String) {
        accounts.remove(uid)
        tokens.values.removeAll { it == uid }
    }

    @Synchronized fun issueToken(uid: String): String = UUID.randomUUID().toString().also { tokens[it] = uid }

    /** The uid of the account an ID token was issued for, or null. */
    @Synchronized fun uidForToken(token: String): String? = tokens[token]?.takeIf { it in accounts }

    /** A Google ID token for a Google account (email, name), as the device's account provider hands it out. */
    @Synchronized fun issueGoogleIdToken(email: String, name: String?): String = "google-" + UUID.randomUUID().also { googleTokens["google-$it"] = email to name }

    /** The Google account (email, name) a Google ID token stands for, or null. */
    @Synchronized fun googleAccount(idToken: String): Pair<String, String?>? = googleTokens[idToken]

    /** Sends a mail with a one-time link of the given mode (verifyEmail, resetPassword, signIn). */
    @Synchronized fun send(email: String, mode: String): Mail {
        val code = UUID.randomUUID().toString()
        codes[code] = mode to email
        return Mail(email, mode, "https://familycam.local/__/auth/action?mode=$mode&oobCode=$code").also { outbox.add(it) }
    }

    /** Opens a mailed link as its receiver would: verifies the address, or returns its email for a sign-in. */
    @Synchronized fun open(link: String): String? {
        val uri = java.net.URI(link)
        val query = uri.rawQuery?.split('&')?.associate { it.substringBefore('=') to it.substringAfter('=') } ?: return null
        val (mode, email) = codes[query["oobCode"]] ?: return null
        if (mode == "verifyEmail") find(email)?.emailVerified = true
        if (mode != "signIn") codes.remove(query["oobCode"])
        return email
    }

    /** Uses up a sign-in link's code and gives its email, or null when the link is unknown or used. */
    @Synchronized fun useSignInLink(link: String): String? {
        val code = Regex("oobCode=([^&]+)").find(link)?.groupValues?.get(1) ?: return null
        val (mode, email) = codes[code] ?: return null
        if (mode != "signIn") return null
        codes.remove(code)
        return email
    }

    @Synchronized fun reset() {
        accounts.clear(); tokens.clear(); codes.clear(); googleTokens.clear(); outbox.clear()
    }
}
