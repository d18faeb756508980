package contacts

import androidx.datastore.preferences.core.stringPreferencesKey

/** The message data key naming a contact. */
object ContactCacheKeys {
    val KEY = stringPreferencesKey("contact")
}
