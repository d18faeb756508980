package app.camera.ui

import androidx.lifecycle.ViewModel
import app.camera.CaptureController
import config.ConfigStore

/** Screen model of the camera configuration, over the config store and the capture controller. */
class CameraConfigViewModel(val configStore: ConfigStore, val captureController: CaptureController) : ViewModel()
