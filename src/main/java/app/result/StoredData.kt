package app.result

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

/** AuthRepository's stored preferences (the link sign-in's email, the service's locations); clear() removes them all. */
class StoredData(private val dataStore: DataStore<Preferences>) {
    fun clear() {
        runBlocking { dataStore.edit { it.clear() } }
    }
}
