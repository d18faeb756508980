package app.camera.ui

import androidx.lifecycle.ViewModel
import app.blink.SettingsHolder

/** Screen model of the camera button settings, over their settings holder. */
class CameraSettingsViewModel(val settings: SettingsHolder) : ViewModel()
