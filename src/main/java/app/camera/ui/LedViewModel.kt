package app.camera.ui

import androidx.lifecycle.ViewModel
import app.blink.LedPresets

/** Screen model of the LED visuals settings, over the LED presets. */
class LedViewModel(val presets: LedPresets) : ViewModel()
