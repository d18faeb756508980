/*
 * Turns the capture controller's video track flags into the setup screen's state. Each Unit on
 * eventChannel switches uiState to a fresh getVideoTrackFlags() flow, and the emission in init
 * starts the first one.
 */
package app.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CaptureController
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class SetupViewModel(private val cameraRepository: CaptureController) : ViewModel() {
    /**
     * A replay of one keeps the init event for the first subscriber; DROP_OLDEST means tryEmit
     * never fails.
     */
    val eventChannel = MutableSharedFlow<Unit>(
        1,
        1,
        BufferOverflow.DROP_OLDEST,
    )

    init {
        eventChannel.tryEmit(Unit)
    }

    val uiState: StateFlow<VideoTrackFlags> = eventChannel
        .flatMapLatest {
            cameraRepository.getVideoTrackFlags()
        }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = VideoTrackFlags(isOpened = false, canFlip = false)
            )
}
