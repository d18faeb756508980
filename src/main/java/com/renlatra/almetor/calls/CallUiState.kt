package com.renlatra.almetor.calls

/** What the call screen shows. */
sealed interface CallUiState

data object CallIdle : CallUiState

data class CallConnecting(val peerName: String) : CallUiState

data object CallFinished : CallUiState

data class CallUpdated(val update: CallUpdate) : CallUiState

/** The outcome of one attempt to join a call. */
sealed interface CallJoinStatus

data object CallJoined : CallJoinStatus

data object CallNotReady : CallJoinStatus

data object CallJoinFailed : CallJoinStatus

/** The call was rejected: a join outcome and a screen state. */
data object CallRejected : CallJoinStatus, CallUiState
