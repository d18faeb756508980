package callflow

import camera.CameraState
import com.renlatra.almetor.calls.CallRecord

// True only when nothing is in progress: no transition, an idle camera, no message, no call and no active session.
class IdleCheckLambda : suspend (Boolean, CameraState, String?, CallRecord?, Boolean) -> Boolean {

  /**
   * The parameter order must match the flows array in CallSetupLambda case 2: transitioning,
   * camera state, message, call, session.
   */
  override suspend fun invoke(isTransitioning: Boolean, cameraState: CameraState, message: String?, call: CallRecord?, sessionActive: Boolean): Boolean {
    return !isTransitioning && cameraState == CameraState.Idle && message == null && call == null && !sessionActive
  }
}
