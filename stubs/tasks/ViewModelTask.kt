// Plain stand-in for a view model's launched task (library branches of app.dispatch.ActionDispatcher): it clears the owner's loading flag and runs a completion callback it was given.
package tasks

import common.CompletionCallback
import kotlinx.coroutines.CoroutineScope
import state.LoadingFlags

class ViewModelTask(val owner: Any, val argument: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingFlags.setLoading(owner, false)
        (argument as? CompletionCallback)?.action?.invoke()
    }
}
