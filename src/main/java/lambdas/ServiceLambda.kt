package lambdas

import alarm.AlarmMode
import com.renlatra.almetor.service.AlmeTorService

/**
 * Shows the service's state in its foreground notification ([kind] is the caller's lambda id). The state is the
 * service's combined inputs in order: the call state, the active call, whether the camera is active, whether an
 * activity is bound, the location sharing mode and whether the camera records or is asked to.
 */
class ServiceLambda(private val kind: Int, completion: Any?, private val service: AlmeTorService) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        val (_, activeCall, cameraActive, _, sharing, recording) = state as List<*>
        service.showNotification(isCall = activeCall != null, isAlarm = recording == true, noStopAction = cameraActive == true || sharing == AlarmMode.ALWAYS)
    }

    private operator fun List<*>.component6() = this[5]
}
