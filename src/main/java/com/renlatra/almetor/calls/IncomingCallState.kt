package com.renlatra.almetor.calls

/**
 * incomingCallNotification may be null; callState may not.
 */
data class IncomingCallState(
    val incomingCallNotification: IncomingCallNotification?,
    val callState: TrackPublishResult
)
