package app.camera.ui

import androidx.lifecycle.viewModelScope
import app.blink.LedPresets
import app.mapping.mapLedStandbySettings
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/** The customizations screen's second section: the standby LED. */
typealias SecondaryCustomizationsViewModel = LedPresetsViewModel

/** Screen model of the LED customization settings, over the LED presets. */
class LedPresetsViewModel(presets: LedPresets) : CameraViewModel(presets), CustomizationState {
    val state: StateFlow<PopupState> = ledSettings().mapLedStandbySettings().stateIn(viewModelScope, SharingStarted.Eagerly, PopupState(emptyList()))

    fun onOptionSelected(option: Option, index: Int) {
        optionHandler(this, 11)(option, index)
    }

    /** The option's choice sets the LED state it names. */
    fun select(option: Option, index: Int) = dispatchLedVisual(option, index)
}
