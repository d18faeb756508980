package calls

import app.dispatch.SuspendTask
import kotlinx.coroutines.CoroutineScope

/**
 * The call screen's coroutine as CallScreenModel's bound actions launch it (kind, completion, model): the body of
 * app.dispatch.SuspendTask's [kind] on [target] (kind 2 ends the call: the joined call cleared, the room left).
 */
class CallScreenCoroutine(private val kind: Int, completion: Any?, private val target: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTask(kind, null, target).invokeSuspend(Unit)
    }
}
