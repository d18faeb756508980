package app.camera.ui

import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import app.blink.LedPresets
import app.mapping.mapLedSettings
import com.renlatra.almetor.settings.model.LedSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The LED visuals settings screen's model: every LED state, and the reset to the defaults. */
typealias LedVisualsSettingsViewModel = LedViewModel

/** Screen model of the LED visuals settings, over the LED presets. */
class LedViewModel(presets: LedPresets) : CameraViewModel(presets) {
    val state: StateFlow<PopupState> = ledSettings().mapLedSettings().stateIn(viewModelScope, SharingStarted.Eagerly, PopupState(emptyList()))

    fun onOptionSelected(option: Option, index: Int) {
        optionHandler(this, 9)(option, index)
    }

    /** The option's choice sets the LED state it names. */
    fun select(option: Option, index: Int) = dispatchLedVisual(option, index)

    fun onResetLedSettings() {
        viewModelScope.launch { updateLedSettings { LedSettings() } }
    }
}

/** The LED settings as they change in the presets' store. */
@Suppress("UNCHECKED_CAST")
internal fun CameraViewModel.ledSettings(): Flow<LedSettings> = (settings.blend as DataStore<LedSettings>).data
