package com.renlatra.almetor.calls

/** The participant listener whose subclasses handle only the video track callbacks. */
typealias CallRemoteListenerAdapter = RemoteParticipantListenerAdapter
