package dialogs

import androidx.lifecycle.ViewModel

/**
 * The view model of a dialog whose confirm hides it, runs the model's task and dismisses (app.dispatch.DispatchTask
 * kind 11); the first commit holds no such model, and nothing constructs that kind.
 */
abstract class DialogViewModel : ViewModel() {
    abstract suspend fun confirm(kind: Int)
}
