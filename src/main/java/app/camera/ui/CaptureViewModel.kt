package app.camera.ui

import androidx.lifecycle.ViewModel
import app.camera.CaptureController

/** Screen model of the camera's device settings, over the capture controller. */
class CaptureViewModel(val captureController: CaptureController) : ViewModel()
