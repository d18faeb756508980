/*
 * Runs a recording job for filePath in a coroutine: kind 0 deletes the recording, and any other
 * kind downloads it and then shows a success info alert or a generic error alert, based on the
 * result the repository returns.
 */
package app.player.ui

import app.ui.AlertStyle
import kotlinx.coroutines.CoroutineScope
import org.familycam.R

class DownloadRecordingJob(
    private val viewModel: RecordingViewModel,
    private val filePath: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.repository.deleteRecording(filePath)
            else -> {
                val success = viewModel.repository.downloadRecording(filePath)
                if (success) {
                    viewModel.messenger.showAlert(R.string.recording_download_success, AlertStyle.INFO)
                } else {
                    viewModel.messenger.showAlert(R.string.alert_something_went_wrong, AlertStyle.ERROR)
                }
            }
        }
    }
}
