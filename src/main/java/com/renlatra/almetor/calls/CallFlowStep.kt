package com.renlatra.almetor.calls

import kotlinx.coroutines.flow.FlowCollector
import usecases.StateMapper

/** A step of a combined call flow: [kind] 5 maps the latest values of all flows through [mapper] and emits the result. */
class CallFlowStep(private val kind: Int, completion: Any?, private val mapper: StateMapper?) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(mapper!!.map(values))

    /** Handles an upstream failure; no step recovers from one, so it is rethrown. */
    suspend fun execute(collector: FlowCollector<Any?>, cause: Throwable): Unit = throw cause
}
