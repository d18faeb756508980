// DataStore's MutablePreferences as an edit block sees it; set hands on to the real one.
package preferences

import androidx.datastore.preferences.core.MutablePreferences

open class PreferenceMap(@JvmField val preferences: MutablePreferences) {
    operator fun <T> set(key: PreferenceKey<T>, value: T) {
        preferences[key.key] = value
    }
}
