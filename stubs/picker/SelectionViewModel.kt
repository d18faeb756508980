// Plain stand-in for a library picker's view model (library branch of app.dispatch.ActionDispatcher): the selected id.
package picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

open class SelectionViewModel : ViewModel() {
    val selection = MutableStateFlow<Any?>(null)
}
