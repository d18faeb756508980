package com.renlatra.almetor.calls

/** Kind 3: the alarm's call ended, so its caller stops. */
class CallerStateAction(private val kind: Int, private val caller: AlarmCaller, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(call: Any?) = caller.stop()
}
