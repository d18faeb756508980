package alarm

import androidx.datastore.preferences.core.stringPreferencesKey

/** The preferences key holding the [AlarmMode] name. */
object AlarmModeKey {
    val key = stringPreferencesKey("alarm_mode")
}
