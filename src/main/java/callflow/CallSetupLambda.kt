/*
 * Runs one of four long-lived collection jobs chosen by caseIndex, each reading flows from the
 * same CallsViewModel. Case 0 merges six call, session, event, camera and recording flows, drops
 * repeats, joins them with stored settings and hands each result to a CollectLambda. Case 1 opens
 * a child scope that launches case 0. Case 2 turns five state flows into one idle flag for
 * ClipboardCopyLambda. The last case follows the capture controller's media updates.
 */
package callflow

import app.call.TransformingFlow
import callsui.CallsViewModel
import capture.CaptureCollectLambda
import collectors.CollectLambda
import com.renlatra.almetor.calls.CallsSuspendLambda
import com.renlatra.almetor.calls.CombinedFlow
import flowcombine.MultiCombineFlow
import flowmap.MappedFlow
import flowmerge.MergedFlow
import flowutil.FlowLambda
import app.calls.ui.WrappedFlow
import kn.s_2
import kn.y0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import settings.SettingsSource
import sound.CombineTransform

class CallSetupLambda(private val caseIndex: Int, private val owner: CallsViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (caseIndex) {
      0 -> {
        val controller = owner.captureController
        val repository = owner.callRepository
        val callUpdates = TransformingFlow(repository.observeActiveCall(), 1)
        val recording = controller.state.recording
        val onRecording = FlowLambda(2, null, 7)
        val recordingUpdates = CallFlowMapper(s_2(recording, onRecording), 0)
        // transformLatest cancels the inner flow built for the previous active-call value, so only
        // the flow for the current call keeps emitting.
        val sessionFlow = repository.observeActiveCall().transformLatest(CallSessionLambda(0, owner))
        val messageFlow = repository.observeActiveCall().transformLatest(CallSessionLambda(1, owner))
        val eventUpdates = CallFlowMapper(repository.observeEvents(), 1)
        val cameraState = controller.cameraState()
        val sessionActive = y0_2(owner.sessionState.active)
        val combineCamera = CombineTransform(3, null, 1)
        val flows = arrayOf<Flow<*>>(sessionFlow, callUpdates, messageFlow, eventUpdates, CombinedFlow(cameraState, sessionActive, combineCamera), recordingUpdates)
        // Equal consecutive merged values are dropped here, so the settings combine only runs when
        // some source really changed.
        val merged = MergedFlow(flows, 2).distinctUntilChanged()
        val settingsFlow = (owner.settings as SettingsSource).store.observe()
        val combineSettings = CombineLambda(3, null, 19)
        val combined = CombinedFlow(merged, settingsFlow, combineSettings).distinctUntilChanged()
        // collectLatest cancels unfinished handling of an older value as soon as a newer combined
        // value arrives.
        combined.collectLatest(CollectLambda(3, null, owner))
      }
      1 -> {
        // coroutineScope suspends until every child it launches, here the case 0 job, has
        // finished.
        coroutineScope(ChildLauncherLambda(0, owner))
      }
      2 -> {
        val transitioning = owner.isTransitioning
        val cameraState = owner.captureController.cameraState()
        val repository = owner.callRepository
        val message = repository.observeMessage()
        val activeCall = repository.observeActiveCall()
        val sessionActive = y0_2(owner.sessionState.active)
        val idleCheck = IdleCheckLambda()
        val flows = arrayOf<Flow<*>>(transitioning, cameraState, message, activeCall, sessionActive)
        // The idle flag is passed on only when it flips, e.g. true, true, false reaches
        // ClipboardCopyLambda as true then false.
        MultiCombineFlow(flows, idleCheck).distinctUntilChanged().collectLatest(ClipboardCopyLambda(owner))
      }
      else -> {
        val controller = owner.captureController
        val updates = controller.media.updates()
        val mapped = MappedFlow(updates, 8)
        WrappedFlow(mapped, 8).distinctUntilChanged()
          .transformLatest(CallsSuspendLambda(3, null, controller))
          .collectLatest(CaptureCollectLambda(controller, null))
      }
    }
  }
}
