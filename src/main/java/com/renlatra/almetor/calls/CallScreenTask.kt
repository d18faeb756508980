package com.renlatra.almetor.calls

import kotlinx.coroutines.CoroutineScope

/** The ringing screen's decline, launched by ActionDispatcher kind 10: rejects the call, then closes the screen. */
class CallScreenTask(val activity: IncomingCallActivity, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getCallViewModel().rejectCall()
        activity.finish()
    }
}
