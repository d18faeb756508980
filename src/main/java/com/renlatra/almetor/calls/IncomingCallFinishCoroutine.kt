package com.renlatra.almetor.calls

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class IncomingCallFinishCoroutine(val activity: IncomingCallActivity, val variant: Int) : qk.p_2 {

    /** The compiled form (activity, completion, variant), as the ringing screen's effect makes it. */
    constructor(activity: IncomingCallActivity, completion: Any?, variant: Int) : this(activity, variant)

    /** Runs as a launched effect: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { this@IncomingCallFinishCoroutine.invoke(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                val result = activity.getCallViewModel()
                // connect() must run before finish(), while the activity still exists.
                result.connect()
                return activity.finish()
            }
            else -> {
                // The screen's state as a snapshot flow (IncomingCallActions 1 reads it): a joined call closes the
                // screen through variant 0, and a call that was ringing and is gone (ended, call_ended) closes it.
                var rang = false
                return snapshotFlow(IncomingCallActions(activity, 1)).collectLatest { state ->
                    state as IncomingCallUiState
                    when {
                        state.status == IncomingCallStatus.ACCEPTED -> IncomingCallFinishCoroutine(activity, 0)(scope)
                        state.notification != null -> rang = true
                        rang && state.status == IncomingCallStatus.RINGING -> activity.finish()
                    }
                }
            }
        }
    }
}
