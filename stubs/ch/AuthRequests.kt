// Stands in for Firebase Authentication's request, credential and error types; no sign-in service is reachable here, so requests fail.
package ch

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

typealias m_2 = com.google.firebase.auth.FirebaseUser

/** Settings for an emailed action link. */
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

/** A request to email a sign-in link. */
class g0_2(@JvmField val auth: FirebaseAuth, @JvmField val email: String, @JvmField val settings: a_2?, kind: Int) {
    fun a0(auth: FirebaseAuth, tenantId: String?, recaptcha: String?): Task<Any?> = unavailable()
}

/** A request to change the password of the account with the given email. */
class h0_2(
    @JvmField val auth: FirebaseAuth,
    @JvmField val email: String,
    @JvmField val flag: Boolean,
    @JvmField val user: Any?,
    @JvmField val password: String,
    @JvmField val tenantId: String?
) {
    fun a0(auth: FirebaseAuth, tenantId: String?, recaptcha: String?): Task<Any?> = unavailable()
}

/** A password-reset request. */
class p_2(@JvmField val email: String, @JvmField val settings: a_2?)

/** The account already exists. */
class k_2(message: String) : Exception(message)

/** The credential is malformed or wrong. */
class l_2(message: String) : Exception(message)

private fun <T> unavailable(): Task<T> =
    Task.forException(IllegalStateException("Firebase Authentication is not available on this machine"))
