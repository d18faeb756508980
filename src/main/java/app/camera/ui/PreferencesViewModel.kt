package app.camera.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alarm.AlarmMode
import app.almetor.async.CoroutineTasks
import app.mapping.mapAlarmMode
import app.mapping.mapLocationSettings
import app.storage.RecordDatabase
import app.storage.StatusRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import org.familycam.R
import prefs.Preferences

/** The location settings screen's model: when the location is shared with the contacts. */
typealias LocationSettingsViewModel = PreferencesViewModel

/** Screen model of the app preferences settings. */
class PreferencesViewModel(val preferences: Preferences) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    private val store = preferences.store as DataStore<StoredPreferences>

    val state: StateFlow<PopupState> = store.data.mapAlarmMode().mapLocationSettings().stateIn(viewModelScope, SharingStarted.Eagerly, PopupState(emptyList()))

    /** Index 0 of the sharing row means always; any other index, only during an alarm. */
    fun onOptionSelected(option: Option, index: Int) {
        if (option.label != R.string.settings_location_sharing_title) return
        val mode = if (index == 0) AlarmMode.ALWAYS else AlarmMode.ALARM_ONLY
        hn.e0_2.B(viewModelScope, null, null, CoroutineTasks(StatusRepository(RecordDatabase(store)), mode, null, 28), 3)
    }
}
