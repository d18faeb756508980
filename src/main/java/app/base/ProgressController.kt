package app.base

import androidx.lifecycle.ViewModel
import app.calls.ui.VisibilityState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A screen model that shows the shared progress indicator while it works. */
open class ProgressController(private val loader: VisibilityState) : ViewModel() {
    fun setLoading(loading: Boolean) = loader.setVisible(loading)

    /** Waits [delayMillis], showing progress meanwhile when [showLoading] is set, then runs [block]. */
    suspend fun runAfterDelay(delayMillis: Long, block: () -> Unit, showLoading: Boolean) {
        if (showLoading) setLoading(true)
        delay(delayMillis)
        if (showLoading) setLoading(false)
        block()
    }

    /** runAfterDelay in a coroutine of its own, so the caller goes on at once. */
    fun launchDelayed(delayMillis: Long, block: () -> Unit, showLoading: Boolean) =
        viewModelScope.launch { runAfterDelay(delayMillis, block, showLoading) }
}
