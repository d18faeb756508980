package dialogs

import androidx.lifecycle.ViewModel

/**
 * The view model of a list whose chosen entry is acted on and the choice cleared (app.dispatch.DispatchTask kind 13);
 * the first commit holds no such model, and nothing constructs that kind.
 */
abstract class EntryViewModel : ViewModel() {
    abstract suspend fun onEntry(entry: String, kind: Int)
}
