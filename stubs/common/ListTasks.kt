// Plain stand-ins for a list screen's library callbacks (library branches of app.dispatch.ActionDispatcher): a completion callback, a list entry, the task that opens it, and a Runnable over an action.
package common

import kotlinx.coroutines.CoroutineScope

class CompletionCallback(val kind: Int, val action: () -> Unit)

class ListEntry(val key: Any?)

class EntryTask(val viewModel: ListViewModel, val key: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.busy.set(false)
}

class RunnableAdapter(val action: () -> Any?, val kind: Int) : Runnable {
    override fun run() { action() }
}
