package tasks

import app.ui.DeepLinkViewModel
import app.ui.saveChanges
import functions.ZeroArgFunction
import kotlinx.coroutines.CoroutineScope

/**
 * The account details' save (app.dispatch.DispatchTask kind 1 launches it): kind 4 saves the edits, then runs
 * onSaved, which is not reached when saving throws or the scope is cancelled.
 */
class SuspendTask(
    private val viewModel: DeepLinkViewModel,
    private val onSaved: ZeroArgFunction,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveChanges()
        onSaved()
    }
}
