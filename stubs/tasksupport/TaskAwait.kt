// Play services Task.await for code that passes its continuation explicitly.
package tasksupport

import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await
import lambdas.suspendCall

object TaskAwait {
    @JvmStatic
    fun await(task: Task<*>, cont: Continuation<*>): Any? = suspendCall(cont) { task.await() }
}
