package tasks

import app.call3.AlmeTorConnection
import app.contacts.OnlineContact
import app.events.EventHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that hands each upstream value on to [downstream]; [kind] selects the step. Kinds 16 and
 * 17 read the muted-contacts map (contact id to expiry millis) and the pending invitations that
 * [extra], a ContactCache or an InvitationRepository, keeps as JSON in the preferences.
 */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val downstream: FlowCollector<Any?>, @JvmField val extra: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The muted contacts (a ContactCache's) and the pending invitations (an InvitationRepository's), read
            // from the preferences as EventHandler's collectors read them.
            // The contact whose call is this connection's room: the caller a connection shows (null when none).
            8 -> downstream.emit((value as List<*>).firstOrNull { (it as OnlineContact).callId == (extra as AlmeTorConnection).roomId })
            16, 17 -> EventHandler(kind, downstream, extra).emit(if (value is m5.a_2) value.preferences else value)
            else -> downstream.emit(value)
        }
    }
}
