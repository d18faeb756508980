package com.renlatra.almetor.calls

/** The outcome of leaving a call. */
sealed interface LeaveResult

data object CallLeft : LeaveResult

data object LeaveUnauthorized : LeaveResult

data object LeaveRejected : LeaveResult

data object LeaveFailed : LeaveResult

data object CallLeftOffline : LeaveResult

// The join outcomes under the names the repository uses.
typealias JoinCallResult = CallJoinStatus
typealias JoinSuccess = CallJoined
typealias CallNotFound = CallRejected
typealias CallFailed = CallJoinFailed
typealias CallNetworkError = CallNotReady

/** Where the incoming call screen stands: ringing, being accepted, or joined (the screen then closes). */
enum class IncomingCallStatus { RINGING, ACCEPTING, ACCEPTED }

typealias TrackPublishResult = IncomingCallStatus

/** Back presses on the incoming call screen are swallowed. */
typealias BackPressCallback = TickerTask

/** What starting the alarm's call reports. */
sealed interface CallStartResult

data class CallCreated(val callId: String, val token: String) : CallStartResult

data object InvalidCallRequest : CallStartResult

data object CallRequestFailed : CallStartResult

data object ConnectionError : CallStartResult

// What SuccessResult carries: the started call.
typealias CallResult = CallStartResult

internal val logger get() = io.LoggerHolder.logger
