// Stand-in for Play services' context-bound setup continuation (obfuscated form): the setup task's result is handed on as the client.
package callbacks

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ContextCallback(@JvmField val context: Context, kind: Byte) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = task
}
