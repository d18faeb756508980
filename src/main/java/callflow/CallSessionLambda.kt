package callflow

import app.call.TransformingFlow
import callsui.CallsViewModel
import com.renlatra.almetor.calls.CallRecord
import com.renlatra.almetor.calls.SuspendAdapter
import flowutil.FlowLambda
import app.calls.ui.WrappedFlow
import kn.s_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits the flow that fits the current call. Case 0 follows the call while there is one,
// case 1 follows the message while there is none; otherwise a placeholder flow is emitted.
class CallSessionLambda(private val caseIndex: Int, private val owner: CallsViewModel) : suspend (FlowCollector<Any?>, CallRecord?) -> Unit {

  /**
   * Any caseIndex other than 0 takes the message branch, so the meaning of 1 also covers any other
   * value.
   */
  override suspend fun invoke(collector: FlowCollector<Any?>, call: CallRecord?) {
    when (caseIndex) {
      0 -> {
        val upstream: Flow<Any?>
        if (call != null) {
          val incoming = owner.callRepository.monitor.incoming()
          val adapter = SuspendAdapter(incoming, 1)
          val onEvent = FlowLambda(2, null, 8)
          upstream = s_2(adapter, onEvent)
        } else {
          upstream = WrappedFlow(null, 10)
        }
        // This suspends until upstream ends, but transformLatest cancels it when a new call value
        // arrives, so only the latest call's flow is followed.
        collector.emitAll(upstream)
      }
      else -> {
        val upstream: Flow<Any?>
        if (call == null) {
          val message = owner.callRepository.observeMessage()
          upstream = TransformingFlow(message, 2)
        } else {
          upstream = WrappedFlow(null, 10)
        }
        collector.emitAll(upstream)
      }
    }
  }
}
