package session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** A call being placed: the player that rings for it and the peer's name once it is known. */
class CallSession(val player: Any?, private val peerNames: Flow<String?>) {
    suspend fun awaitPeerName(): String? = peerNames.firstOrNull { it != null }
}
