/*
 * Bundles the flows the call status screen reads: the call's state and its audio and video state
 * from Calls, connection updates reached through Connection's Tracker, and session events.
 */
package app.callstatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The call status screen's sources: the call, its connection's updates and the session's events. */
class CallStatusViewModel(@JvmField val callRepository: Calls, @JvmField val connection: Connection, @JvmField val session: Session) {
    @JvmField val uiState = UiState()

    interface Calls {
        fun callState(): Flow<Any?>
        fun audioState(): Flow<Any?>
        fun videoState(): Flow<Any?>
    }

    class Connection(@JvmField val tracker: Tracker)

    fun interface Tracker {
        fun updates(): Flow<Any?>
    }

    class UiState {
        /**
         * Holds null until something sets a state, so readers must handle null.
         */
        @JvmField val state = MutableStateFlow<Any?>(null)
    }

    interface Session {
        val events: Flow<Any?>
    }
}
