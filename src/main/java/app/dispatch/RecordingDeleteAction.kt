package app.dispatch

import androidx.lifecycle.viewModelScope
import app.player.ui.RecordingViewModel
import app.player.ui.RecordingsViewModel
import kotlinx.coroutines.launch

/**
 * The recordings' delete confirmations as the compiled code builds them, ActionDispatcher(x, y, shown, kind): a
 * form of its own, whose kinds are not ActionDispatcher.kt's.
 */
fun ActionDispatcher(first: Any?, second: Any?, shown: c1.a1_2<Any?>, kind: Int): Function0<Unit> =
    RecordingDeleteAction(first, second, shown, kind)

/**
 * Hides the confirmation and deletes the recording: kind 11 the one of a recording's page (its view model's
 * recording, then [second] runs), kind 13 the recording [second] of the recordings list's view model.
 */
@Suppress("UNCHECKED_CAST")
class RecordingDeleteAction(val first: Any?, val second: Any?, val shown: c1.a1_2<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        shown.value = false
        if (kind == 11) {
            val viewModel = first as RecordingsViewModel
            viewModel.viewModelScope.launch {
                viewModel.repository.deleteRecording(viewModel.recordingId)
                (second as Function0<Unit>)()
            }
        } else {
            (first as RecordingViewModel).onDeleteRecording(second as String)
        }
    }
}
