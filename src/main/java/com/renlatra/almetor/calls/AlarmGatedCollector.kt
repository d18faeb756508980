package com.renlatra.almetor.calls

import io.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards call ids to [delegate]. When the alarm check reports true and [checkAlarm] is set,
 * null is forwarded instead.
 */
class AlarmGatedCollector(
    val delegate: FlowCollector<Any?>,
    val service: CallRepository,
    val checkAlarm: Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // value must be a String or null; any other type throws ClassCastException.
        var fcmResult = value as String?
        val shouldSkip = DeactivateAlarmJob.FACTORY.checkAlarm(service.api.context)
        if (shouldSkip && checkAlarm) {
            Logger.logDebug(*arrayOfNulls<Any>(0))
            fcmResult = null
        }
        // Every input emits exactly once, so a skipped id still reaches delegate as null.
        delegate.emit(fcmResult)
    }
}
