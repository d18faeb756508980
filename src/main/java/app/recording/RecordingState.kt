package app.recording

import app.camera.CameraUsbDevice
import app.camera.CaptureController
import app.camera.applyCameraSettings
import app.camera.LocalVideoTrackFactory
import app.camera.settings
import app.alarm.FlowOperator
import app.call.TransformingFlow
import com.twilio.video.VideoDimensions
import kotlinx.coroutines.flow.first
import app.almetor.async.CoroutineTasks
import app.blink.LedPresets
import app.led.LedEffectPlayer
import app.ledevents.LedEvent
import app.profile.UserRepository
import com.renlatra.almetor.calls.CallRepository
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import recorder.Recorder
import service.coroutines.RecordingController
import service.coroutines.RecordingPolicy
import service.coroutines.SoundPlayer

/**
 * The service's handlers around the capture controller. The camera handler connects the USB camera, gives it its video
 * track and lights its LED; the call handler runs the recording jobs ([RecordingLauncher]): it records while the policy asks, stores each
 * recording as a row and ties it to the call, and plays the call's sounds.
 */
class RecordingState private constructor(
    val captureController: CaptureController,
    val callRepository: CallRepository,
    val soundPlayer: SoundPlayer,
    val policy: RecordingPolicy,
    private val ledPresets: LedPresets?,
    private val recorder: Recorder?,
    private val users: UserRepository?
) : RecordingController {
    /** True while an activity is bound to the service. */
    val isBound = MutableStateFlow(false)

    /** The store of recordings the call handler writes through. */
    val backgroundRecorder: Recorder get() = recorder!!
    val userRepository: UserRepository get() = users!!

    constructor(calls: CallRepository, capture: CaptureController, sounds: SoundPlayer, policy: RecordingPolicy, ledPresets: LedPresets) :
        this(capture, calls, sounds, policy, ledPresets, null, null)

    constructor(capture: CaptureController, calls: CallRepository, coordinator: Recorder, sounds: SoundPlayer, users: UserRepository, policy: RecordingPolicy) :
        this(capture, calls, sounds, policy, null, coordinator, users)

    override suspend fun run(): Unit = coroutineScope {
        if (ledPresets != null) {
            launch { connectCamera() }
            launch { applySettings() }
            launch { showLed(ledPresets) }
        } else {
            for (kind in 2..7) launch { RecordingLauncher(this@RecordingState, kind).run() }
        }
    }

    /**
     * Lights the LED of each camera that connects as the LED settings choose for its state: the call's state while
     * there is one, else recording or standby.
     */
    private suspend fun showLed(presets: LedPresets) = captureController.cameraSource.connected.collectLatest { connected ->
        if (!connected) return@collectLatest
        val player = LedEffectPlayer(LedEffectPlayer.Store(presets.blend.b()), captureController.cameraSource.led, presets)
        val states = combine(captureController.stateFlow, callLed) { file, call -> call ?: if (file != null) LedEvent.RECORDING else LedEvent.STANDBY }
            .stateIn(CoroutineScope(coroutineContext))
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineTasks(player, states, null, 2).invoke(null, it) }
    }

    /**
     * Opens the first attached camera that a device filter lists, asking for its permission first, and closes the
     * camera once no such device is attached.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun connectCamera() = captureController.eventFlow().collectLatest { devices ->
        val camera = (devices as List<CameraUsbDevice>).firstOrNull { it.configured }
        when {
            camera == null -> {
                captureController.cameraSource.release()
                captureController.videoTrackHolder.closeCamera()
            }
            camera.hasPermission -> {
                captureController.cameraSource.open(camera.usbDevice, true)
                openVideoTrack()
            }
            else -> captureController.ensureUsbPermission(camera.usbDevice)
        }
    }

    /** Applies the camera settings to the open camera (whose track the audio test watches), again on each change. */
    private suspend fun applySettings() = captureController.videoTrackHolder.cameraState.collectLatest { track ->
        if (track != null) captureController.storageConfig.settings().collect { captureController.applyCameraSettings(it) }
    }

    /**
     * Gives the open camera its video track, made on first read at the settings' dimensions by the track factory (whose
     * capturer runs the camera's preview); [CaptureController.awaitVideoDimensions] replaces it when they change.
     */
    private suspend fun openVideoTrack() {
        val holder = captureController.videoTrackHolder
        if (holder.cameraState.value != null || !captureController.cameraSource.connected.value) return
        val dimensions = FlowOperator(TransformingFlow(captureController.storageConfig.settings(), 11), 9).first() as VideoDimensions
        holder.updateTrack(lazy(LocalVideoTrackFactory(captureController, dimensions, 1)))
    }

    companion object {
        /** The call's LED state as the call handler follows it (null with no call); the camera handler shows it. */
        @JvmField val callLed = MutableStateFlow<LedEvent?>(null)
    }
}
