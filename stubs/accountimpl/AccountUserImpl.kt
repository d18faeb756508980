// Stands in for Firebase Authentication's user implementation: a user of a named Firebase app.
package accountimpl

import com.google.firebase.auth.FirebaseUser

class AccountUserImpl(override val uid: String, @JvmField val appName: String) : FirebaseUser()
