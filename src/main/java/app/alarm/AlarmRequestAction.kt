package app.alarm

import kotlinx.coroutines.flow.collect

/** Kind 0: one alarm request (with recording or not) runs the alarm caller, each result going to CallResultHandler. */
class AlarmRequestAction(private val kind: Int, completion: Any?, private val outer: CallScreenModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(recording: Boolean) {
        outer.alarmCaller.call().collect(CallResultHandler(outer, recording, kind))
    }
}
