// Stands in for Twilio Video's room: connects locally on this machine and publishes the given local tracks. Its remote
// participants are the call's other members that the backend replacement lists as joined (calls/{uid}/{callId} in the
// shared realtime tree), so app instances and users over HTTP meet in one room. A member connected to the call's room on
// this machine shows the video tracks it publishes as remote publications, and each room is subscribed to them (the
// server's subscription rules: the app connects with automatic subscription off); no media flows. A call that ended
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
    private val callId get() = grant?.get(1)
    private val uid get() = grant?.get(2)

    val remoteParticipants: List<RemoteParticipant> get() = remotes.values.toList()

    internal fun connect() {
        handler.post {
            if (state != State.CONNECTING) return@post
            localParticipant = LocalParticipant(pendingTracks) { announce() }
            val (callId, uid) = grant?.let { it[1] to it[2] } ?: ("" to "")
            // The members already in the call are in the room when it connects, with the tracks they publish.
            if (grant != null) joinedOf(DatabaseServer.read(listOf("calls", uid, callId)))
                .forEach { remotes[it] = RemoteParticipant(it).apply { publish(tracksOf(it)) } }
            state = State.CONNECTED
            synchronized(connected) { connected.add(this) }
            listener.onConnected(this)
            remotes.values.forEach { it.subscribe() }
            announce()
            if (grant == null) return@post
            stopListening = DatabaseServer.listen(listOf("calls", uid, callId)) { snapshot ->
                // The call is gone once it ended for everyone: the room completes and disconnects its participant.
                if (snapshot.value == null) {
                    handler.post { disconnect() }
                    return@listen
                }
                val joined = joinedOf(snapshot.value)
                handler.post { update(joined) }
            }
        }
    }

    /** The call's members other than this room's that the record lists as joined. */
    private fun joinedOf(record: Any?): List<String> =
        ((record as? Map<*, *>)?.get("participants") as? Map<*, *>).orEmpty()
            .filter { (key, p) -> key != uid && (p as? Map<*, *>)?.get("status") == "joined" }.map { it.key as String }

    private fun update(joined: List<String>) {
        if (state != State.CONNECTED) return
        (remotes.keys - joined.toSet()).forEach { id ->
            val participant = remotes.remove(id)!!
            participant.publish(emptyList())
            listener.onParticipantDisconnected(this, participant)
        }
        joined.filter { it !in remotes }.forEach { id ->
            val participant = RemoteParticipant(id).apply { publish(tracksOf(id)) }
            remotes[id] = participant
            listener.onParticipantConnected(this, participant)
            participant.subscribe()
        }
    }

    /** The video tracks that member [id] publishes in this call's room on this machine (none while it is not connected). */
    private fun tracksOf(id: String): List<LocalVideoTrack> =
        synchronized(connected) { connected.firstOrNull { it.callId == callId && it.uid == id } }
            ?.localParticipant?.localVideoTracks?.map { it.localVideoTrack }.orEmpty()

    /** Tells the call's other rooms what this room's participant now publishes. */
    private fun announce() {
        val id = uid ?: return
        synchronized(connected) { connected.filter { it !== this && it.callId == callId } }.forEach { peer ->
            peer.handler.post {
                if (peer.state == State.CONNECTED) peer.remotes[id]?.run { publish(peer.tracksOf(id)); subscribe() }
            }
        }
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        stopListening()
        synchronized(connected) { connected.remove(this) }
        localParticipant = null
        announce()
        remotes.clear()
        handler.post { listener.onDisconnected(this, null) }
    }

    private companion object {
        /** The rooms connected on this machine. */
        val connected = ArrayList<Room>()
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
