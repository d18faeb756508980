package app.camera.ui

import androidx.lifecycle.ViewModel
import app.blink.LedPresets

/** Screen model of the LED customization settings, over the LED presets. */
class LedPresetsViewModel(val presets: LedPresets) : ViewModel()
