package app.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.background.AppWorker
import audio.AudioDeviceManager
import capture.CaptureSink
import com.renlatra.almetor.usbaudio.IAudioCallback
import com.serenegiant.usb.UVCCamera
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The USB (UVC) camera and its microphone: opens a permitted device, streams its preview at the size and rate asked
 * for, fans its audio out to the callbacks of [previewSink], hears its button and low-light reports, and lights its LED.
 */
class UvcCameraManager(
    val context: Context,
    val usbManager: UsbManager,
    val audioDevice: AudioDeviceManager
) {
    private val mutex = Mutex()

    /** Fans the camera's audio out to its callbacks while it streams. */
    @JvmField var previewSink: AppWorker? = null
    val usbAudio: AppWorker? get() = previewSink
    val connected = MutableStateFlow(false)
    val videoActive = MutableStateFlow(false)
    @Volatile var uvcCamera: UVCCamera? = null
        private set

    /** The camera's call button: pressed or released. */
    val recordingState = MutableStateFlow(ButtonState(false))

    /** [recordingState] as the button callback emits into it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val settingsState = app.flow.CoroutineScope(recordingState as MutableStateFlow<Any?>)

    /** The open camera's LED session; null while no camera is open. */
    @JvmField @Volatile var session: CameraSession? = null

    /** Whether the camera brightens dark pictures (the camera settings' low-light enhancement). */
    @Volatile var lowLightEnabled = false

    /** Whether the camera's microphone streams to [previewSink] (the settings' camera audio, while its test has not failed). */
    @Volatile private var frameSinkEnabled = true

    val camera: UVCCamera? get() = uvcCamera

    /** The camera's LED, as the LED patterns drive it. */
    val led = CameraLedController(this)

    /** Opens [device], which must be permitted; with [enableMic] its microphone streams to [previewSink] and to calls. */
    suspend fun open(device: UsbDevice, enableMic: Boolean) = mutex.withLock {
        if (uvcCamera != null) return@withLock
        val connection = usbManager.openDevice(device) ?: return@withLock
        val camera = UVCCamera()
        camera.open(connection)
        val listener = ButtonAndLowLightListener(this)
        camera.setButtonCallback(listener)
        camera.setLowLightCallback(listener)
        camera.setLowLightProcessingEnabled(lowLightEnabled)
        if (enableMic) {
            val sink = AppWorker(CopyOnWriteArrayList<IAudioCallback>())
            camera.setAudioCallback(AudioCaptureDispatcher(sink, 0))
            if (frameSinkEnabled) camera.startAudio()
            previewSink = sink
            audioDevice.setCaptureSink(CaptureSink(sink))
        }
        session = CameraSession(camera)
        uvcCamera = camera
        connected.value = true
        videoActive.value = true
    }

    /** Closes the camera, if one is open; the status then reads disconnected. */
    suspend fun release() = mutex.withLock {
        val camera = uvcCamera ?: return@withLock
        uvcCamera = null
        session?.scope?.cancel()
        session = null
        previewSink = null
        videoActive.value = false
        connected.value = false
        camera.destroy()
    }

    fun setActive(active: Boolean) {
        videoActive.value = active && connected.value
    }

    /** Makes the open camera's video active again. */
    fun start() = setActive(true)

    /** Starts or stops the camera's microphone stream to [previewSink]. */
    fun setFrameSinkEnabled(enabled: Boolean) {
        frameSinkEnabled = enabled
        val camera = uvcCamera ?: return
        if (enabled && previewSink != null) camera.startAudio() else camera.stopAudio()
    }

    /** The streamed preview size, null while no camera is open. */
    suspend fun previewSize(): PreviewSize? = mutex.withLock {
        uvcCamera?.previewSize?.let { PreviewSize(it.width, it.height) }
    }

    /** Starts the camera's preview into [texture] at the given size and rate. */
    fun startPreview(texture: SurfaceTexture, width: Int, height: Int, fps: Int) {
        val camera = uvcCamera ?: return
        camera.stopPreview()
        camera.setPreviewSize(width, height, fps)
        camera.setPreviewTexture(texture)
        camera.startPreview()
    }

    /** Stops the camera's preview; the camera stays open. */
    fun stopPreview() {
        uvcCamera?.stopPreview()
    }

    class PreviewSize(@JvmField val d: Int, @JvmField val e: Int)
}

typealias RemoteCallSession = UvcCameraManager
