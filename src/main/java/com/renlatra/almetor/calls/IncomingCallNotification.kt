package com.renlatra.almetor.calls

/** The pending incoming call that the ringing screen shows. */
internal typealias IncomingCallNotification = Call

/** The caller's name as the ringing screen shows it. */
internal val Call.readableName: String? get() = caller?.username
