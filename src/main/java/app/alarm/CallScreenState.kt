package app.alarm

import app.contacts.OnlineContact
import app.profile.UserResult

/** The call screen's state; the defaults mean nothing is loaded yet. */
data class CallScreenState(
    val selectedContact: SelectedContact? = null,
    val capturing: Boolean = false,
    val call: CallState? = null,
    val profile: UserResult? = null,
    val status: Any? = null,
    val hasCaptures: Boolean = false,
    val update: Any? = null,
    val pendingCall: OnlineContact? = null,
    val contacts: List<OnlineContact> = emptyList(),
    val settings: Any? = null,
)
