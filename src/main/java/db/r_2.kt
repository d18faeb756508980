package db

import app.camera.ui.CameraConfigViewModel
import app.model.AudioSource
import com.renlatra.almetor.camera.model.CameraSettings
import kotlinx.coroutines.CoroutineScope

/** Kind 2: the camera records from the microphone at [index] of camera_setting_audio_source (the camera's, then the phone's). */
class r_2(private val model: CameraConfigViewModel, private val index: Int, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.captureController.storageConfig.updateData { (it as CameraSettings).copy(audioSource = AudioSource.entries[index]) }
    }
}
