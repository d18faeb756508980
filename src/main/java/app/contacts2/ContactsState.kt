/*
 * Immutable snapshot of the contacts screen: loading and offline flags, contacts, invitation URL,
 * pending invitations and muted contacts.
 */
package app.contacts2

data class ContactsState(
    val loading: Boolean = false,
    val contacts: List<Contact> = emptyList(),
    val invitationUrl: String? = null,
    val offline: Boolean = false,
    val loadFailedWithNoCache: Boolean = false,
    val pendingInvitations: List<InvitationDto> = emptyList(),
    val mutedContacts: Map<String, Long> = emptyMap(),
)
