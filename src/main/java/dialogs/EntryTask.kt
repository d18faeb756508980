package dialogs

import kotlinx.coroutines.CoroutineScope

/** The list model's task on a chosen entry (app.dispatch.DispatchTask kind 13). */
class EntryTask(private val viewModel: EntryViewModel, private val entry: String, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onEntry(entry, kind)
}
