package power

import alarm.AlarmMode
import alarm.AlarmModeKey
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import prefsdata.PreferencesDataStore

/** Whether the service keeps reading the location in the foreground: while the location settings share it all the time. */
fun isPowerCameraModeEnabled(context: Context): Boolean {
    val store = PreferencesDataStore.dataStoreDelegate.a(context, PreferencesDataStore.delegatedProperties[0])
    return runBlocking { store.data.first<Preferences>() }[AlarmModeKey.key] == AlarmMode.ALWAYS.name
}
