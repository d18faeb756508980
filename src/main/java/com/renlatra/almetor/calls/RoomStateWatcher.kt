/*
 * Emits at most one call state, taken from the connector's current room. A connected room gives
 * Connected, and a connecting or reconnecting room gives Idle. A disconnected or absent room emits
 * nothing.
 */
package com.renlatra.almetor.calls

import com.twilio.video.Room
import kotlinx.coroutines.flow.FlowCollector

internal class RoomStateWatcher(private val repository: RoomConnector, completion: Any?) : suspend (FlowCollector<CallState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CallState>): Unit = collector.run {
        val room = repository.roomState.value ?: return
        when (room.state) {
            Room.State.CONNECTED -> emit(Connected(room))
            Room.State.CONNECTING, Room.State.RECONNECTING -> emit(Idle.INSTANCE)
            Room.State.DISCONNECTED -> Unit
        }
    }
}
