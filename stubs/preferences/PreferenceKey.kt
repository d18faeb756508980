// DataStore's Preferences.Key under the name the callers use; holds the real key (a key is its name).
package preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferenceKey<T>(name: String) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val key = stringPreferencesKey(name) as Preferences.Key<T>
}
