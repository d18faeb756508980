package app.call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CaptureController
import com.renlatra.almetor.calls.CallFlowCombiner
import com.renlatra.almetor.calls.CallRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class CallViewModel(
    val appContainer: CaptureController,
    val callRepository: CallRepository,
) : ViewModel() {
    val callState: SharedFlow<Any?>

    init {
        // transformLatest restarts the per-pair flow whenever the combiner emits, cancelling the
        // previous one.
        val callEvent = CallFlowCombiner(
            callRepository.observeRingingCalls(),
            callRepository.buildIncomingFlow(),
            CallPairCombiner(3, null, 0)
        ).transformLatest<Any?, Any?> { value ->
            CallSetupLambda(0, this@CallViewModel).invoke(this, value)
        }
        val mappedState = kn.s_2(callEvent, CallEventMapper(2, null, 0), 4)
        // Upstream stops 1000 ms after the last subscriber leaves; a new subscriber gets the last
        // value, kept for 1000 ms after that.
        val sharedFlow = mappedState.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(1000, 1000),
            1
        )
        // This action runs for every new subscriber before it receives shared values.
        callState = sharedFlow.onSubscription(CallEventMapper(2, null, 1))
    }

    /**
     * What the home screen's video view shows: the camera's video track state or, in a joined call, the room's remote
     * video (its track once subscribed; no remote video shows as unavailable, RemoteVideoPresent waits for the track).
     */
    val previewState = callState.mapNotNull {
        if (it == videostate.RemoteVideoAbsent || it == tracks.VideoTrackEvent.AppDispatchers) app.preview.PreviewUnavailable
        else it as? app.preview.PreviewState
    }
}
