/*
 * Holds the recording state for one device, whose id is read from the navigation route, and starts
 * a load as soon as it is created.
 */
package app.player.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.background.RecordingRepository
import app.calls.ui.ResultChannels
import app.nav.RecordingDetail
import app.recordings.RecordingStatus
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** View model for the recording route of one device. */
public class RecordingsViewModel(
    savedStateHandle: SavedStateHandle,
    public val repository: RecordingRepository,
    public val notifier: ResultChannels,
) : ViewModel() {
    /**
     * Read once at construction, so the saved state must already hold RecordingDetail route
     * arguments.
     */
    public val deviceId: String =
        savedStateHandle.toRoute<RecordingDetail>().id

    private val downloadState = MutableStateFlow<File?>(null)
    /**
     * The read-only views keep all writes to both states inside this class.
     */
    public val downloadStateFlow: StateFlow<File?> = downloadState.asStateFlow()

    private val alertState = MutableStateFlow<String?>(null)
    public val alertStateFlow: StateFlow<String?> = alertState.asStateFlow()

    /** The alert's message under the name AccountActionFunction 28 clears it by. */
    public val errorMessage: MutableStateFlow<String?> get() = alertState

    /** The recording's id, under the name its loading job reads. */
    public val recordingId: String get() = deviceId

    /** The recording's labels and the Uri of its video, once loaded. */
    public val detail: MutableStateFlow<app.player.ui.RecordingDetail?> = MutableStateFlow(null)

    /** Whether the recording is still being written or complete, once loaded. */
    public val recordingState: MutableStateFlow<RecordingStatus?> = MutableStateFlow(null)

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { loadRecording(true) }
    }

}

/** The recording page's view model, under the name its loading job uses. */
public typealias RecordingDetailViewModel = RecordingsViewModel
