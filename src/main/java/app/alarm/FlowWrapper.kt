package app.alarm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The transformLatest step of the capture controller's device events: each event re-emits [flow] (the USB scan) from the
 * start, each device list mapped by the controller (FlowCombiner kind 5).
 */
class FlowWrapper(completion: Any?, private val flow: Flow<Any?>, private val owner: Any?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, event: Any?) = collector.emitAll(app.dispatch.FlowCombiner(5, flow, owner))

    /** Emits [flow] into [collector], as a CallFlowCombiner source. */
    suspend fun collect(collector: FlowCollector<Any?>) = collector.emitAll(flow)
}
