package com.renlatra.almetor.calls

/** The state of the device's own call, as events reach the call screen's state machine. */
abstract class CallEvent {
    /** The wait this event's arrival ends (ShareContinuation's kind 1 cancels it once a value comes). */
    @JvmField val pendingTask: kotlinx.coroutines.Job = kotlinx.coroutines.Job()
}

/** No call has been started. */
data object IdleCallEvent : CallEvent()

/** The call was requested and waits for the peer. */
data object CallRequested : CallEvent()

/** The peer declined the call. */
data object CallDeclined : CallEvent()

/** The call ended. */
data object CallEnded : CallEvent()

/** The call's id changed. */
data class CallUpdate(val callId: String) : CallEvent()
