package invitations

import contacts.ContactsCache
import preferences.PreferenceKey

/** The cached contacts' preference (ContactsCache's) under the name ShareContinuation's kind 9 writes. */
object CachedListKey {
    @Suppress("UNCHECKED_CAST")
    @JvmField val key = ContactsCache.cachedContactsKey as PreferenceKey<String>
}
