package app.events

import android.telecom.Connection
import android.telecom.DisconnectCause
import app.call3.AlmeTorConnection
import com.renlatra.almetor.calls.ConnectFailure
import com.renlatra.almetor.calls.Disconnected
import com.renlatra.almetor.calls.service.AlmeTorConnectionService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects telecom-side events: [kind] 2 ends [target], a connection, when its room disconnects or
 * fails; 3 rejects every connection of [target], the service, when the call screen declines.
 */
class EventCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val connection = target as AlmeTorConnection
                val cause = when (value) {
                    is Disconnected -> DisconnectCause.REMOTE
                    is ConnectFailure -> DisconnectCause.ERROR
                    else -> return
                }
                connection.setDisconnected(DisconnectCause(cause))
                connection.destroy()
            }
            else -> (target as AlmeTorConnectionService).allConnections.forEach(Connection::onReject)
        }
    }
}
