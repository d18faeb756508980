/*
 * Runs one of three service start tasks, chosen by mode. Mode 0 passes the authentication state
 * flow and a j0_2 built on the service to n_2.j. Mode 1 combines six service flows and hands the
 * result to a ServiceLambda through n_2.j. Any other mode only releases the camera repository.
 */
package service.coroutines

import androidx.lifecycle.j0_2
import com.renlatra.almetor.calls.CallFlowCombiner
import com.renlatra.almetor.service.AlmeTorService
import flows.CombineFunction
import flows.FlowArrayFunction
import app.alarm.FlowWrapper
import flows.TransformedFlow
import hn.b0_2
import kn.i_2
import kn.m_2
import kn.n_2
import kn.y0_2
import lambdas.ServiceLambda

/** Service coroutine body; [mode] selects the task that runs. */
class AlmeTorStartCoroutine(
    private val service: AlmeTorService,
    private val mode: Int
) : suspend (b0_2) -> Unit {

    override suspend fun invoke(scope: b0_2) {
        when (mode) {
            0 -> n_2.j(w0.b_2.d(service.authenticationRepository.authState), j0_2(service, null))

            1 -> {
                // Suspends on the authentication flow before the service inputs are combined
                n_2.p(TransformedFlow(w0.b_2.d(service.authenticationRepository.authState), 17))
                val recordingFlow = service.cameraRepository.recordingFlowView()
                val recordingIntent = y0_2(service.recordingIntentRepository.recordingIntent)
                // Recording state merges the camera recording flow with the latest recording
                // intent through RecordingStateTransform.
                val recordingState = CallFlowCombiner(recordingFlow, recordingIntent, RecordingStateTransform(3, null, 0))
                val callStates = service.callRepository.callStates()
                val activeCall = service.callRepository.activeCall()
                val cameraActive = service.cameraRepository.session.active
                val serviceActive = service.serviceActive
                // The cast requires the location settings store to be an i5.g_2; any other store
                // type throws ClassCastException.
                val locationSettings = (service.locationSettingsRepository.store as i5.g_2).b()
                // Array order fixes the argument order that CombineFunction(8) receives, so
                // reordering entries changes what the combiner sees.
                val flows = arrayOf<i_2>(
                    callStates,
                    activeCall,
                    cameraActive,
                    serviceActive,
                    TransformedFlow(locationSettings, 18),
                    recordingState
                )
                val combined = m_2(CombineFunction(8), FlowArrayFunction(flows, 1), null)
                n_2.j(FlowWrapper(combined, 12), ServiceLambda(25, null, service))
            }

            else -> service.cameraRepository.release()
        }
    }
}
