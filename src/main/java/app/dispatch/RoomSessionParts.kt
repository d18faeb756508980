package app.dispatch

import com.renlatra.almetor.calls.RoomSession

/** The camera's video track holder of a room session. */
internal val RoomSession.video get() = settings

/** The provider of the local audio track a room session publishes. */
internal val RoomSession.audioTrack get() = scopeProvider as javax.inject.Provider<*>
