// Stands in for Firebase Authentication's signed-in user (obfuscated form): b holds the profile (a: uid, r: email verified, e: email), c the app's name.
package dh

import com.google.firebase.auth.FirebaseUser

class e_2(@JvmField val b: Profile, @JvmField val c: String) : FirebaseUser() {
    override val uid: String get() = b.a
    val appName: String get() = c

    class Profile(@JvmField val a: String, @JvmField val r: Boolean, @JvmField val e: String?)
}
