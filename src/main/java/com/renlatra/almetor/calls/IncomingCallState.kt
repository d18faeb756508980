/*
 * Holds an optional incoming-call notification together with its TrackPublishResult as one
 * immutable value.
 */
package com.renlatra.almetor.calls

internal data class IncomingCallState(
    val model: IncomingCallNotification?,
    val callState: TrackPublishResult
)
