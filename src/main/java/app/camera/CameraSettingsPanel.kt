package app.camera

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the camera's settings are shown. */
class CameraSettingsPanel {
    @Volatile var visible = false
}

/** The USB device picked among those attached; null while none is. */
class DeviceSelection {
    val state = MutableStateFlow<UsbDevice?>(null)

    fun publish(device: UsbDevice?) {
        state.value = device
    }
}

/** The controller's camera session: its camera manager. */
val CaptureController.session: RemoteCallSession get() = cameraSource
