package app.camera.ui

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.StateActionLambda
import app.camera.CaptureController
import app.camera.settings
import app.camera.update
import app.mapping.mapAlmetorFlag
import app.mapping.mapAudioSettings
import app.mapping.mapVibrateIntensity
import app.mapping.mapVibrateMode
import app.model.AudioSource
import app.ringer.VibrateMode
import com.renlatra.almetor.camera.model.CameraSettings
import config.ConfigStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.familycam.R
import vibration.VibrateSettingKeys

/** The sound & vibration screen's model: the app's sound mode and volume, and the microphone that records. */
typealias SoundVibrationViewModel = CameraConfigViewModel

/** Screen model of the camera configuration, over the config store and the capture controller. */
class CameraConfigViewModel(val configStore: ConfigStore, val captureController: CaptureController) : ViewModel() {
    val mode: StateFlow<VibrateMode> = configStore.dataStore.data.mapVibrateMode().stateIn(viewModelScope, SharingStarted.Eagerly, VibrateMode.VIBRATE)

    val volume: StateFlow<Float> = configStore.dataStore.data.mapVibrateIntensity().stateIn(viewModelScope, SharingStarted.Eagerly, 1.0f)

    val microphoneSettings: StateFlow<PopupState> = captureController.storageConfig.settings().mapAudioSettings()
        .stateIn(viewModelScope, SharingStarted.Eagerly, PopupState(emptyList()))

    /** True while the camera's microphone failed its test and still records. */
    val dialogRequests: Flow<Boolean> = captureController.storageConfig.settings().mapAlmetorFlag()

    fun onModeSelected(mode: VibrateMode) {
        viewModelScope.launch { configStore.dataStore.edit { it[VibrateSettingKeys.mode] = mode.name } }
    }

    fun onVolumeChanged(volume: Float) {
        viewModelScope.launch { configStore.dataStore.edit { it[VibrateSettingKeys.intensity] = volume } }
    }

    /** The audio-source row indexes camera_setting_audio_source: the camera's microphone, then the phone's. */
    fun onMicrophoneOptionSelected(option: Option, index: Int) {
        optionHandler(this, 14)(option, index)
    }

    /** The phone's microphone takes over from the camera's that failed its test. */
    fun onDialogConfirmed() = selectMicrophone(AudioSource.DEVICE)

    /** The camera's microphone stays; its failed test is no longer shown. */
    fun onDialogDismissed() {
        viewModelScope.launch { captureController.storageConfig.update(StateActionLambda(2, null, 18)) }
    }

    private fun selectMicrophone(source: AudioSource) {
        viewModelScope.launch { captureController.storageConfig.updateData { (it as CameraSettings).copy(audioSource = source) } }
    }
}
