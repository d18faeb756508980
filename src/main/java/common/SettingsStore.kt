package common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Holds the preferences store that a background write edits. */
interface SettingsStore {
    val dataStore: DataStore<Preferences>
}
