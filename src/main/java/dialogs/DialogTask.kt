package dialogs

import kotlinx.coroutines.CoroutineScope

/** The dialog model's confirmed task (app.dispatch.DispatchTask kind 11). */
class DialogTask(private val viewModel: DialogViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.confirm(kind)
}
