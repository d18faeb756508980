package contacts

import androidx.datastore.preferences.core.stringPreferencesKey

/** The message data key naming an invitation's availability. */
object InvitationCacheKeys {
    val KEY = stringPreferencesKey("availability")
}
