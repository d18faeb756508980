// Stand-in for Firebase Auth's user-reload continuation: with no auth server here, the task passes through as it is.
package cj

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class c_2<T>(private val user: Any?, private val kind: Int) : Continuation<T, Task<T>> {
    override fun then(task: Task<T>): Task<T> = task
}
