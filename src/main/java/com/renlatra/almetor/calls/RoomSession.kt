package com.renlatra.almetor.calls

/** The room connector as the connect options see it. */
typealias RoomSession = RoomConnector
