package app.flow

import app.ledevents.LedEvent
import com.renlatra.almetor.calls.Connected
import com.renlatra.almetor.calls.ParticipantConnected
import com.renlatra.almetor.calls.StartedCallState

/**
 * The LED state of the call from its state and the room's connection ([kind] 1): a participant in the room, the call
 * connected, or started and still connecting; null with no call.
 */
class CallStateTransform(private val kind: Int) : suspend (Any?, Any?) -> LedEvent? {
    override suspend fun invoke(call: Any?, connection: Any?): LedEvent? = when {
        call !is StartedCallState -> null
        connection is ParticipantConnected -> LedEvent.HOST_IN_CALL
        connection is Connected -> LedEvent.STARTED_CALL
        else -> LedEvent.CONNECTING_TO_TWILIO
    }
}
