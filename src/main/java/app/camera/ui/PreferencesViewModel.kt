package app.camera.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.mapAlarmMode
import app.mapping.mapLocationSettings
import app.storage.RecordDatabase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import prefs.Preferences

/** The location settings screen's model: when the location is shared with the contacts. */
typealias LocationSettingsViewModel = PreferencesViewModel

/** Screen model of the app preferences settings. */
class PreferencesViewModel(val preferences: Preferences) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    private val store = preferences.store as DataStore<StoredPreferences>

    val state: StateFlow<PopupState> = store.data.mapAlarmMode().mapLocationSettings().stateIn(viewModelScope, SharingStarted.Eagerly, PopupState(emptyList()))

    /** The records the sharing mode is written to. */
    @JvmField val database = RecordDatabase(store)

    /** Index 0 of the sharing row means always; any other index, only during an alarm. */
    fun onOptionSelected(option: Option, index: Int) {
        optionHandler(this, 13)(option, index)
    }
}
