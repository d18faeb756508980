/*
 * Shares or downloads the view model's device recording, and reports the outcome of a download
 * through the notifier.
 */
package app.player.ui

import app.util2.AlertStyle
import org.familycam.R

public suspend fun RecordingsViewModel.performRecordingAction(downloadFile: Boolean) {
    if (downloadFile == false) {
        repository.shareRecording(deviceId)
        return
    }
    // A false result shows the generic error message in ERROR style.
    if (repository.downloadRecording(deviceId)) {
        notifier.showMessage(R.string.recording_download_success, AlertStyle.INFO)
    } else {
        notifier.showMessage(R.string.alert_something_went_wrong, AlertStyle.ERROR)
    }
}
