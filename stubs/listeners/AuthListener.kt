// Stands in for Firebase Authentication's auth state listener.
package listeners

import com.google.firebase.auth.FirebaseAuth

fun interface AuthListener {
    fun onAuthStateChanged(auth: FirebaseAuth)
}
