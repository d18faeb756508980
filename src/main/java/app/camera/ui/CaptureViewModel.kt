package app.camera.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CaptureController
import app.camera.settings
import app.mapping.mapCameraSettings
import app.model.VideoResolution
import com.renlatra.almetor.camera.model.CameraSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The device settings screen's model: the camera's video resolution and low-light enhancement. */
typealias DeviceSettingsViewModel = CaptureViewModel

/** Screen model of the camera's device settings, over the capture controller. */
class CaptureViewModel(val captureController: CaptureController) : ViewModel() {
    val state: StateFlow<PopupState> = captureController.storageConfig.settings().mapCameraSettings()
        .stateIn(viewModelScope, SharingStarted.Eagerly, PopupState(emptyList()))

    /** The resolution and low-light rows store their choice. */
    fun onOptionSelected(option: Option, index: Int) {
        optionHandler(this, 12)(option, index)
    }
}

/** Stores the resolution at [index] of camera_setting_video_resolution ([kind] 0), or low light on (index 0) or off ([kind] 1). */
class e_2(private val model: CaptureViewModel, private val index: Int, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.captureController.storageConfig.updateData {
            val settings = it as CameraSettings
            if (kind == 0) settings.copy(resolution = VideoResolution.entries[index]) else settings.copy(lowLightEnhancement = index == 0)
        }
    }
}
