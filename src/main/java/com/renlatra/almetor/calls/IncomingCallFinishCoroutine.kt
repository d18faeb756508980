package com.renlatra.almetor.calls

import com.renlatra.almetor.calls.IncomingCallActions
import androidx.compose.runtime.snapshotFlow
import app.alarm.FlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class IncomingCallFinishCoroutine(val activity: IncomingCallActivity, val variant: Int) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                val result = activity.getCallViewModel()
                // connect() must run before finish(), while the activity still exists.
                result.connect()
                return activity.finish()
            }
            else -> {
                val wrapped = snapshotFlow(IncomingCallStateReader(activity, 1))
                val actions = FlowWrapper(wrapped, 5)
                val collector = IncomingCallActions(14, null, activity)
                // collectLatest cancels the running collector block when a newer snapshot arrives,
                // so only the latest state is acted on.
                return actions.collectLatest(collector)
            }
        }
    }
}
