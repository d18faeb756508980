package config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The camera configuration kept in its own preferences store. */
class ConfigStore(val dataStore: DataStore<Preferences>)
