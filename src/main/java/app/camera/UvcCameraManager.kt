package app.camera

import android.content.Context
import android.hardware.usb.UsbManager
import app.background.AppWorker
import audio.AudioDeviceManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The USB (UVC) camera and its microphone. The camera device itself is not rebuilt: no camera is
 * ever connected, so it never streams and [uvcCamera] stays null.
 */
class UvcCameraManager(
    val context: Context,
    val usbManager: UsbManager,
    val audioDevice: AudioDeviceManager
) {
    /** Fans the camera's audio out to its callbacks while it streams. */
    @JvmField var previewSink: AppWorker? = null
    val usbAudio: AppWorker? get() = previewSink
    val connected = MutableStateFlow(false)
    val videoActive = MutableStateFlow(false)
    val uvcCamera: UvcCamera? = null
    /** The camera's call button: pressed or released. */
    val recordingState = MutableStateFlow(ButtonState(false))

    fun setActive(active: Boolean) {
        videoActive.value = active && connected.value
    }

    /** The streamed preview size, null while no camera streams. */
    suspend fun previewSize(): PreviewSize? = null

    /** Would start the camera's preview into [texture]; with no camera there is nothing to draw. */
    fun startPreview(texture: android.graphics.SurfaceTexture, width: Int, height: Int, fps: Int) {}

    class PreviewSize(@JvmField val d: Int, @JvmField val e: Int)

    interface UvcCamera {
        fun powerOff()
    }
}

typealias RemoteCallSession = UvcCameraManager
