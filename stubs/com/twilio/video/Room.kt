// Stands in for Twilio Video's room: connects locally on this machine and publishes the given local tracks. Its remote
// participants are the call's other members that the backend replacement lists as joined (calls/{uid}/{callId} in the
// shared realtime tree), so app instances and users over HTTP meet in one room; no media flows. A call that ended
// (its record gone) completes the room.
package com.twilio.video

import android.os.Handler
import android.os.Looper
import com.google.firebase.database.DatabaseServer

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

class Room internal constructor(val name: String, private val listener: Listener, videoTracks: List<LocalVideoTrack>, token: String = "") {
    enum class State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    @Volatile var state: State = State.CONNECTING
        private set
    @Volatile var localParticipant: LocalParticipant? = null
        private set
    private val pendingTracks = videoTracks

    // The backend replacement's room token reads "room:{callId}:{uid}:{nonce}".
    private val grant = token.split(':').takeIf { it.size >= 3 && it[0] == "room" }
    private val remotes = LinkedHashMap<String, RemoteParticipant>()
    private var stopListening: () -> Unit = {}

    val remoteParticipants: List<RemoteParticipant> get() = remotes.values.toList()

    internal fun connect() {
        handler.post {
            if (state != State.CONNECTING) return@post
            localParticipant = LocalParticipant(pendingTracks)
            state = State.CONNECTED
            listener.onConnected(this)
            val (callId, uid) = grant?.let { it[1] to it[2] } ?: return@post
            stopListening = DatabaseServer.listen(listOf("calls", uid, callId)) { snapshot ->
                // The call is gone once it ended for everyone: the room completes and disconnects its participant.
                if (snapshot.value == null) {
                    handler.post { disconnect() }
                    return@listen
                }
                val joined = snapshot.child("participants").children
                    .filter { it.key != uid && it.child("status").value == "joined" }.mapNotNull { it.key }
                handler.post { update(joined) }
            }
        }
    }

    private fun update(joined: List<String>) {
        if (state != State.CONNECTED) return
        (remotes.keys - joined.toSet()).forEach { listener.onParticipantDisconnected(this, remotes.remove(it)!!) }
        joined.filter { it !in remotes }.forEach { remotes[it] = RemoteParticipant(it).also { p -> listener.onParticipantConnected(this, p) } }
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        stopListening()
        localParticipant = null
        remotes.clear()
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
