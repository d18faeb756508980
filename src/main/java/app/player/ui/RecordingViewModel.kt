/*
 * Holds the recordings screen's state: a recording toggle, a pending Uri and a list state built
 * from the completed recordings in the database. The list flow is shared in viewModelScope and
 * runs only while it is collected, and download and delete requests each launch a
 * DownloadRecordingJob. ActionDelegate cases 1 and 2 clear pendingUri and flip isRecording.
 */
package app.player.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.RecordingRepository
import app.calls.ui.ResultChannels
import app.flows.MappedFlow
import app.recordings.RecordingStatus
import app.tasks.LaunchTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RecordingViewModel(val repository: RecordingRepository, val messenger: ResultChannels) : ViewModel() {
    /**
     * Starts true, matching the true in the initial list state below.
     */
    val isRecording: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val pendingUri: MutableStateFlow<Uri?> = MutableStateFlow(null)
    val pendingUriState: StateFlow<Uri?> = pendingUri.asStateFlow()

    /**
     * Until the first combined value arrives, collectors see an empty list, and the upstream stays
     * active for 5 seconds after the last collector leaves.
     */
    val recordings: StateFlow<RecordingListState>

    init {
        viewModelScope.launch(block = LaunchTask(24, null, this))
        // Completed recordings are loaded off the main thread and combined with the toggle state
        recordings =
            combine(
                MappedFlow(
                    repository.database.recordingDao.observeRecordings(y9.s_2.T(RecordingStatus.COMPLETED)),
                    13,
                ).flowOn(Dispatchers.IO),
                isRecording,
                RecordingListCombiner(3, null, 0),
            ).stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                RecordingListState(emptyList(), true),
            )
    }

    /** Copies the recording [id] to the phone's Movies folder and says whether that worked. */
    fun onDownloadRecording(id: String) {
        // Kind 1 selects the download branch of the job.
        viewModelScope.launch(block = DownloadRecordingJob(this, id, 1))
    }

    /** Deletes the recording [id]: its row and its files. */
    fun onDeleteRecording(id: String) {
        // Kind 0 selects the delete branch of the job.
        viewModelScope.launch(block = DownloadRecordingJob(this, id, 0))
    }
}
