/*
 * Runs one of two coroutine jobs, chosen by kind, against the owner it was built with; the owner
 * must be of the class its kind expects, or the cast throws.
 */
package app.ui

import com.renlatra.almetor.calls.DeclineIncomingCallReceiver
import com.renlatra.almetor.calls.RoomConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Kind 3 dismisses the declined incoming call; any other kind follows a connected room's state. */
class SuspendTask2(private val kind: Int, completion: Any?, private val owner: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            (owner as DeclineIncomingCallReceiver).callHandler.dismissIncomingCall()
        } else {
            // Stays suspended while the room's events arrive, writing each into connectState so
            // its readers see the latest one.
            val connector = owner as RoomConnector
            (connector.observeRoomEvents() as Flow<Any?>).collect { connector.connectState.value = it }
        }
    }
}
