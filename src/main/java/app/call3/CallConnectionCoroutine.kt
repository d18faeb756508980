package app.call3

import android.telecom.DisconnectCause
import app.alarm.ResumableLambda
import app.call.TransformingFlow
import app.dispatch.FlowCombiner
import app.events.EventCollector
import app.work.query.ValueComparator
import kn.g_2
import kn.n_2

/**
 * Each method is launched as its own coroutine on the connection's scope, so they run concurrently
 * with one another and with Telecom callbacks.
 */
internal class CallConnectionCoroutine(private val connection: AlmeTorConnection) {
    suspend fun observeSession() {
        connection.repository.session.observeRoomEvents().collect(EventCollector(connection, 2))
    }

    suspend fun collectCallState() {
        val callStates = TransformingFlow(FlowCombiner(4, connection.callState.observe(), connection), 17)
        n_2.j(g_2(callStates, ValueComparator(12)), ResumableLambda(9, null, connection))
    }

    /**
     * Suspends until the join ends in joined or rejected, which may take any number of one-second
     * retries, or until the connection is disconnected.
     */
    suspend fun acceptCall() {
        connection.notifier.dismissIncomingCall()
        AlmeTorConnection.monitorCallStatus(connection)
    }

    suspend fun rejectCall() {
        connection.notifier.dismissIncomingCall()
        // The disconnect state is set before destroy(), as Telecom expects.
        connection.setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        connection.destroy()
    }
}
