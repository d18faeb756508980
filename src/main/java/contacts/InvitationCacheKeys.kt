package contacts

import androidx.datastore.preferences.core.Preferences

/** The preference that holds the pending invitations' JSON (PendingInvitationsCache.pendingInvitationsKey). */
object InvitationCacheKeys {
    @Suppress("UNCHECKED_CAST")
    val KEY = PendingInvitationsCache.pendingInvitationsKey.key as Preferences.Key<String>
}
