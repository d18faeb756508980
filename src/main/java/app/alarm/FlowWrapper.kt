package app.alarm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The transformLatest step of the capture controller's device events: each event re-emits [flow] from the start. */
class FlowWrapper(completion: Any?, private val flow: Flow<Any?>, private val owner: Any?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, event: Any?) = collector.emitAll(flow)

    /** Emits [flow] into [collector], as a CallFlowCombiner source. */
    suspend fun collect(collector: FlowCollector<Any?>) = collector.emitAll(flow)
}
