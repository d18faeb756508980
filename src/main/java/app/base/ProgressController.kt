package app.base

import androidx.lifecycle.ViewModel
import app.calls.ui.VisibilityState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A screen model that shows the shared progress indicator while it works. */
open class ProgressController(private val loader: VisibilityState) : ViewModel() {
    fun setLoading(loading: Boolean) = loader.setVisible(loading)

    /**
     * Waits [delayMillis], then ends the loading that the caller began, unless [keepLoading] is set, and runs [block]:
     * the delayed step is what clears a loading left set (ContactsViewModel's InvitationCreated branch).
     */
    suspend fun runAfterDelay(delayMillis: Long, block: () -> Unit, keepLoading: Boolean) {
        delay(delayMillis)
        if (!keepLoading) setLoading(false)
        block()
    }

    /** runAfterDelay in a coroutine of its own, so the caller goes on at once. */
    fun launchDelayed(delayMillis: Long, block: () -> Unit, keepLoading: Boolean) =
        viewModelScope.launch { runAfterDelay(delayMillis, block, keepLoading) }
}
