// Stands in for Firebase Authentication's request, credential and error types; requests run against the
// accounts kept on this machine (com.google.firebase.auth.LocalAccounts).
package ch

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts

typealias m_2 = com.google.firebase.auth.FirebaseUser

/** Settings for an emailed action link; t is the request type (1: password reset, 4: verify email, 6: sign-in link). */
class a_2(@JvmField val builder: Any?) {
    @JvmField var t: Int = 0
}

/** A profile change: display name and photo, each set or removed. */
class c0_2(
    @JvmField val displayName: String?,
    @JvmField val photoUri: String?,
    @JvmField val removeDisplayName: Boolean,
    @JvmField val removePhotoUri: Boolean
)

/** An email credential: a password or an emailed sign-in link. */
class d_2(
    @JvmField val email: String,
    @JvmField val password: String?,
    @JvmField val signInLink: String?,
    @JvmField val idToken: String?,
    @JvmField val isForLinking: Boolean
) {
    companion object {
        /** Whether the link is an email sign-in link (mode=signIn with a one-time code), directly or wrapped in a link parameter. */
        @JvmStatic
        fun B(link: String): Boolean {
            val uri = Uri.parse(link)
            val inner = uri.getQueryParameter("link")?.let(Uri::parse) ?: uri
            return inner.getQueryParameter("mode") == "signIn" && inner.getQueryParameter("oobCode") != null
        }
    }
}

/** A request to email an action link of the settings' type to an account's address. */
class g0_2(@JvmField val auth: FirebaseAuth, @JvmField val email: String, @JvmField val settings: a_2?, kind: Int) {
    fun a0(auth: FirebaseAuth, tenantId: String?, recaptcha: String?): Task<Any?> = FirebaseAuth.attempt {
        val mode = when (settings?.t) { 1 -> "resetPassword"; 4 -> "verifyEmail"; else -> "signIn" }
        if (mode != "signIn" && LocalAccounts.find(email) == null) throw l_2("There is no user record corresponding to this identifier.")
        LocalAccounts.send(email, mode)
        null
    }
}

/** A request to sign in with the account's email and password. */
class h0_2(
    @JvmField val auth: FirebaseAuth,
    @JvmField val email: String,
    @JvmField val flag: Boolean,
    @JvmField val user: Any?,
    @JvmField val password: String,
    @JvmField val tenantId: String?
) {
    fun a0(auth: FirebaseAuth, tenantId: String?, recaptcha: String?): Task<Any?> = auth.b(d_2(email, password, null, null, false))
}

/** A Google credential: the Google ID token and an access token. */
class p_2(@JvmField val idToken: String, @JvmField val accessToken: String?)

/** The account already exists. */
class k_2(message: String) : Exception(message)

/** The credential is malformed or wrong. */
class l_2(message: String) : Exception(message)
