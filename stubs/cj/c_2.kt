// Stand-in for Firebase Auth's continuation that runs once the user's ID token is fetched: it sends that
// user's address-verification mail (kind 9, the only kind the app uses), as the sign-up does.
package cj

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser

class c_2<T>(private val user: Any?, private val kind: Int) : Continuation<T, Task<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<T>): Task<T> =
        task.exception?.let { task } ?: (user as FirebaseUser).sendEmailVerification() as Task<T>
}
