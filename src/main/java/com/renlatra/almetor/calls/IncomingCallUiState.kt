package com.renlatra.almetor.calls

import app.call2.IncomingCallNotification

/** What the ringing screen shows: the pending call (null while none is known) and where accepting it stands. */
class IncomingCallUiState(@JvmField val notification: IncomingCallNotification?, @JvmField val status: IncomingCallStatus)
