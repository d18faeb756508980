package app.recording

import app.camera.CaptureController
import app.camera.NoFileState
import app.profile.UserRepository
import app.ui.ActionLambda2
import app.util.ValuePair
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.Connected
import com.renlatra.almetor.calls.ParticipantConnected
import com.renlatra.almetor.calls.RoomConnector
import com.renlatra.almetor.calls.StartedCallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

// The recording jobs' names for the parts of the call, the capture controller and the user they follow.

/** The room's connection: idle, or the room's latest event. */
@Suppress("UNCHECKED_CAST")
fun CallRepository.observeConnection(): Flow<Any?> = session.connectState as Flow<Any?>

/** Emits each time a call is being left. */
val CallRepository.events get() = leaveRequests

/** The room's events: participants connecting and leaving. */
@Suppress("UNCHECKED_CAST")
fun RoomConnector.callStates(): Flow<Any?> = observeRoomEvents() as Flow<Any?>

/** The user's profile, as the user repository caches it. */
val UserRepository.source get() = this

/** Records a new recording ([lowLight] as the camera's light asks), or switches the running one. */
suspend fun CaptureController.enable(lowLight: Boolean) = startRecording(lowLight)

/** Takes the call's microphone for the recording while [inCall], else the one the settings choose. */
suspend fun CaptureController.applyFlag(inCall: Boolean) = attachSource(inCall)

/** Ends the recording. */
suspend fun CaptureController.disable() = stopRecording()

/** Whether the service records ([enabled]) and whether the recording takes the call's microphone ([flag]). */
data class RecordingConditions(val enabled: Boolean, val flag: Boolean)

/**
 * The recording conditions from the call state, the room's connection and the policy's flags: the service records
 * while the policy asks and storage is there, with the call's microphone while a call is connected and audio is on.
 */
class ConditionsTransform : suspend (Any?, Any?, Boolean, Boolean, Boolean) -> RecordingConditions {
    override suspend fun invoke(call: Any?, connection: Any?, enabled: Boolean, audio: Boolean, storage: Boolean) =
        RecordingConditions(enabled && storage, audio && call is StartedCallState && (connection is Connected || connection is ParticipantConnected))
}

/** The recording service's jobs on the capture controller's recordings: [kind] 0 stores each as a row, tied to the call. */
class RecordingJobs(private val state: RecordingState, private val kind: Int) {
    suspend fun run(scope: CoroutineScope) {
        val calls = state.callRepository.observeCallState().map { (it as? StartedCallState)?.callId }
        // Each recording state is paired with the one before it in the combined stream, so that a change of the call
        // repeats the recording (which only ties it to the call) instead of storing it afresh, without its call.
        val seed: Any? = ActionLambda2(18)(ValuePair<Any?>(NoFileState, NoFileState), null)
        combine(state.captureController.recordingFlowView(), calls) { file, call -> file to call }
            .scan(seed) { last, (file, call) -> ActionLambda2(18)(ValuePair(((last as Pair<*, *>).first as ValuePair<*>).current, file), call) }
            .collect(RecordingCollector(state, 1))
    }
}
