/*
 * Picks the flow forwarded to the collector for one upstream value. Switch 0 takes a pair and
 * follows either session updates or the enabled setting. Switch 1 takes a Boolean and follows
 * either the state holder's flow or a single fixed value.
 */
package app.call

import app.alarm.FlowWrapper
import app.track.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class CallSetupLambda(
    private val switchIndex: Int,
    private val viewModel: CallViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        pendingResult: Any?,
    ) {
        when (switchIndex) {
            0 -> {
                val pair = pendingResult as Pair<*, *>
                // For example, Pair(null, x) with x non-null forwards session updates, while
                // Pair(a, x) with a non-null, or Pair(null, null), follows the enabled setting.
                val flow: Flow<Any?> = if (pair.first != null || pair.second == null) {
                    // transformLatest reruns switch 1 on each new setting value and cancels the
                    // flow it was forwarding.
                    viewModel.appContainer.settings.enabledFlow.transformLatest<Any?, Any?> { value ->
                        CallSetupLambda(1, viewModel).invoke(this, value)
                    }
                } else {
                    viewModel.callRepository.session.updates
                }
                collector.emitAll(flow)
            }

            else -> {
                // A non-Boolean here throws ClassCastException, as a non-Pair does at switch 0.
                val enabled = pendingResult as Boolean
                val flow: Flow<Any?> = if (enabled) {
                    TransformingFlow(viewModel.appContainer.stateHolder.stateFlow, 0)
                } else {
                    kotlinx.coroutines.flow.flowOf(AppDispatchers)
                }
                collector.emitAll(flow)
            }
        }
    }
}
