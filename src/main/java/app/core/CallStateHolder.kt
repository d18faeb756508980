package app.core

import app.contacts.OnlineContact
import kotlinx.coroutines.flow.Flow

/** The source of the contacts a call connection watches for its caller. */
interface CallStateHolder {
    fun observe(): Flow<List<OnlineContact>>
}
