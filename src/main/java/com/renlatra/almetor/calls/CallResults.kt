package com.renlatra.almetor.calls

/** The outcome of leaving a call. */
sealed interface LeaveResult

data object CallLeft : LeaveResult

data object LeaveUnauthorized : LeaveResult

data object LeaveRejected : LeaveResult

data object LeaveFailed : LeaveResult

data object CallLeftOffline : LeaveResult

// The join outcomes under the names the repository and the deactivation job use.
typealias JoinCallResult = CallJoinStatus
typealias JoinSuccess = CallJoined
typealias CallNotFound = CallRejected
typealias CallFailed = CallJoinFailed
typealias CallNetworkError = CallNotReady
typealias JoinWaitResult = CallJoined
typealias StartAlarmWithPhoneCallState = CallRejected
typealias JoinRetryResult = CallNotReady
typealias SelectedContact = CallJoinFailed

/** Where the incoming call screen stands. */
enum class TrackPublishResult { RINGING, ACCEPTING }

/** Back presses on the incoming call screen are swallowed. */
typealias BackPressCallback = TickerTask
