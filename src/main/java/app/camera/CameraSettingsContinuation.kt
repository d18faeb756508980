package app.camera

import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import androidx.core.content.ContextCompat
import com.renlatra.almetor.camera.model.CameraSettings
import app.audio.AudioSource
import app.background.EventReceiver
import app.dispatch.ActionDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

suspend fun CaptureController.applyCameraSettings(settings: CameraSettings) {
    val session = session
    val lowLightEnhancement = settings.lowLightEnhancement
    val failedAudioTest = settings.failedAudioTest
    val audioSource = settings.audioSource
    session.lowLightEnabled = lowLightEnhancement
    session.camera?.setLowLightProcessingEnabled(lowLightEnhancement)
    // The frame sink is on only for the ALMETOR source while the audio test has not failed. An
    // untested (null) result still counts as on.
    this.session.setFrameSinkEnabled(audioSource == AudioSource.ALMETOR && failedAudioTest != true)
    // The audio test has not been run yet for the phone microphone
    if (audioSource == AudioSource.ALMETOR && failedAudioTest == null) {
        // The video session runs only when the audio test has never run (null). A stored true or
        // false skips it.
        withContext(hn.v1_2.b) {
            deviceScanStep(0, this@applyCameraSettings)
        }
    }
}

suspend fun CaptureController.scanUsbDevices(producer: ProducerScope<Collection<UsbDevice>>) {
    val receiver = EventReceiver(2, producer, this)
    val filter = IntentFilter("android.hardware.usb.action.USB_DEVICE_ATTACHED")
    filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED")
    ContextCompat.registerReceiver(
        context,
        receiver,
        filter,
        2
    )
    // The devices already attached are sent first, because the receiver only sees later attach and
    // detach broadcasts. An empty list is still sent.
    val collected: Collection<UsbDevice> = usbManager.deviceList.values
    producer.trySend(collected)
    // Suspends until the producer closes. The dispatcher, which holds this receiver, runs at that
    // point.
    producer.awaitClose(ActionDispatcher(19, this, receiver))
}
