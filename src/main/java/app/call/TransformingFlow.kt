// AbortFlowException is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.call

import app.alarm.SwitchSuspendLambda
import app.dispatch.FlowStateMachine
import app.events.EventHandler
import app.handlers.EventHandlerFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collects its upstream again on every collect call and passes each item through a collector
 * wrapper chosen by mode. The mode is fixed at construction, and a mode number is not the wrapper
 * index it selects: mode 2 uses index 9.
 */
class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val mode: Int,
) : Flow<Any?> {
    /**
     * Any mode outside 0 to 25, negatives included, falls to the else branch and uses
     * EventHandlerFlow with index 19.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Modes 0 to 13 wrap with SwitchSuspendLambda and modes 14 and 17 upward wrap with
            // EventHandlerFlow, each with a new wrapper per collection.
            0 -> upstream.collect(SwitchSuspendLambda(collector, 6))

            1 -> upstream.collect(SwitchSuspendLambda(collector, 7))

            2 -> upstream.collect(SwitchSuspendLambda(collector, 9))

            3 -> upstream.collect(SwitchSuspendLambda(collector, 14))

            4 -> upstream.collect(SwitchSuspendLambda(collector, 15))

            5 -> upstream.collect(SwitchSuspendLambda(collector, 19))

            6 -> upstream.collect(SwitchSuspendLambda(collector, 20))

            7 -> upstream.collect(SwitchSuspendLambda(collector, 21))

            8 -> upstream.collect(SwitchSuspendLambda(collector, 22))

            9 -> upstream.collect(SwitchSuspendLambda(collector, 24))

            10 -> upstream.collect(SwitchSuspendLambda(collector, 25))

            11 -> upstream.collect(SwitchSuspendLambda(collector, 26))

            12 -> upstream.collect(SwitchSuspendLambda(collector, 28))

            13 -> upstream.collect(SwitchSuspendLambda(collector, 29))

            14 -> upstream.collect(EventHandlerFlow(collector, 0))

            15 -> {
                // A fresh IntRef for each collection keeps this mutable int from being shared
                // between concurrent collectors.
                val scope = kotlin.jvm.internal.Ref.IntRef()
                upstream.collect(EventHandler(13, scope, collector))
            }

            16 -> {
                // A new object for each collection gives this FlowStateMachine's abort its own
                // identity. When that abort is caught, upstream stops early and collect returns
                // normally, while aborts owned by any other collection keep propagating.
                val token = Any()
                try {
                    val scope = kotlin.jvm.internal.Ref.IntRef()
                    upstream.collect(FlowStateMachine(scope, collector, token, 5))
                } catch (e: AbortFlowException) {
                    // only swallow the abort raised for this collection
                    if (e.owner !== token) throw e
                }
            }

            17 -> upstream.collect(EventHandlerFlow(collector, 1))

            18 -> upstream.collect(EventHandlerFlow(collector, 10))

            19 -> upstream.collect(EventHandlerFlow(collector, 11))

            20 -> upstream.collect(EventHandlerFlow(collector, 12))

            21 -> upstream.collect(EventHandlerFlow(collector, 13))

            22 -> upstream.collect(EventHandlerFlow(collector, 14))

            23 -> upstream.collect(EventHandlerFlow(collector, 15))

            24 -> upstream.collect(EventHandlerFlow(collector, 17))

            25 -> upstream.collect(EventHandlerFlow(collector, 18))

            else -> upstream.collect(EventHandlerFlow(collector, 19))
        }
    }
}
