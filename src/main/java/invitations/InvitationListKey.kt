package invitations

import contacts.PendingInvitationsCache
import preferences.PreferenceKey

/** The pending invitations' preference (PendingInvitationsCache's) under the name ShareContinuation's kind 10 writes. */
object InvitationListKey {
    @Suppress("UNCHECKED_CAST")
    @JvmField val key = PendingInvitationsCache.pendingInvitationsKey as PreferenceKey<String>
}
