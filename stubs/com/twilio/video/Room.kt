// Stands in for Twilio Video's room: connects locally on this machine, publishes the given local tracks and has no remote participants or media.
package com.twilio.video

import android.os.Handler
import android.os.Looper

class ConnectOptions private constructor(builder: Builder) {
    val roomName: String? = builder.roomName

    class Builder(val accessToken: String) {
        internal var roomName: String? = null
        internal var videoTracks: List<LocalVideoTrack> = emptyList()
        internal var audioTracks: List<LocalAudioTrack> = emptyList()
        internal var automaticSubscription = true

        fun roomName(name: String) = apply { roomName = name }
        fun videoTracks(tracks: List<*>) = apply { videoTracks = tracks.filterIsInstance<LocalVideoTrack>() }
        fun audioTracks(tracks: List<*>) = apply { audioTracks = tracks.filterIsInstance<LocalAudioTrack>() }
        fun enableAutomaticSubscription(enable: Boolean) = apply { automaticSubscription = enable }
        fun build() = ConnectOptions(this)
    }
}

class Room internal constructor(val name: String, private val listener: Listener, videoTracks: List<LocalVideoTrack>) {
    enum class State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    @Volatile var state: State = State.CONNECTING
        private set
    @Volatile var localParticipant: LocalParticipant? = null
        private set
    private val pendingTracks = videoTracks

    val remoteParticipants: List<RemoteParticipant> get() = emptyList()

    internal fun connect() {
        handler.post {
            if (state != State.CONNECTING) return@post
            localParticipant = LocalParticipant(pendingTracks)
            state = State.CONNECTED
            listener.onConnected(this)
        }
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        localParticipant = null
        handler.post { listener.onDisconnected(this, null) }
    }

    interface Listener {
        fun onConnected(room: Room)
        fun onConnectFailure(room: Room, exception: TwilioException)
        fun onReconnecting(room: Room, exception: TwilioException)
        fun onReconnected(room: Room)
        fun onDisconnected(room: Room, exception: TwilioException?)
        fun onParticipantConnected(room: Room, participant: RemoteParticipant)
        fun onParticipantDisconnected(room: Room, participant: RemoteParticipant)
        fun onParticipantReconnecting(room: Room, participant: RemoteParticipant)
        fun onParticipantReconnected(room: Room, participant: RemoteParticipant)
        fun onRecordingStarted(room: Room)
        fun onRecordingStopped(room: Room)
    }
}
