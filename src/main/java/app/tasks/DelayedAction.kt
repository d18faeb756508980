package app.tasks

import app.contacts2.ContactsViewModel

/** An action run after a delay, picked by [kind]; kind 8 hands a new invitation link to the contacts screen to share. */
class DelayedAction(private val kind: Int, private val target: Any?, private val value: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        8 -> (target as ContactsViewModel).invitationUrl.value = value as String?
        else -> throw IllegalArgumentException("kind $kind")
    }
}
