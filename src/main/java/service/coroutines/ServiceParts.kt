package service.coroutines

import app.camera.CaptureController
import app.camera.Recording
import app.camera.RemoteCallSession
import app.result.AuthRepository
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.service.AlmeTorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// The service's parts under the names its start coroutine reads them by.

internal val AlmeTorService.authenticationRepository get() = preferences
internal val AlmeTorService.callRepository get() = callManager
internal val AlmeTorService.recordingIntentRepository get() = stateHelper
internal val AlmeTorService.locationSettingsRepository get() = locationServiceHandler.settingsRepository

/** The auth state whose users the service follows. */
internal val AuthRepository.authState get() = firebaseAuth

/** Whether the policy asks the camera to record. */
internal val RecordingPolicy.recordingIntent get() = recordingEnabled

internal fun CallRepository.callStates() = callState

internal fun CallRepository.activeCall() = observeCallId(false)

/** The camera's USB session, active while the camera is connected. */
internal val CaptureController.session get() = cameraSource
internal val RemoteCallSession.active get() = connected

/** Powers the camera off, as when the service ends. */
internal fun CaptureController.release() = cameraSource.uvcCamera?.powerOff()

/** The combined service state as the notification shows it: [kind] 12 lets each state through once. */
internal fun FlowWrapper(flow: Flow<Any?>, kind: Int): Flow<Any?> = flow.distinctUntilChanged()

/** The camera's recording and the alarm's wish to record, as one flag ([kind] 0 is the caller's lambda id). */
internal class RecordingStateTransform(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(recording: Any?, intent: Any?): Any? = recording is Recording || intent == true
}
