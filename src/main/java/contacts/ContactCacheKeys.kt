package contacts

import androidx.datastore.preferences.core.Preferences

/** The preference that holds the muted contacts' JSON (MutedContactsCache.mutedContactsKey, which MutedContactsWriter writes). */
object ContactCacheKeys {
    @Suppress("UNCHECKED_CAST")
    val KEY = MutedContactsCache.mutedContactsKey.key as Preferences.Key<String>
}
