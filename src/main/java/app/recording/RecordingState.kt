package app.recording

import app.camera.CameraUsbDevice
import app.camera.CaptureController
import app.almetor.async.CoroutineTasks
import app.blink.LedPresets
import app.led.LedEffectPlayer
import app.ledevents.LedEvent
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.coroutines.RecordingController
import service.coroutines.RecordingPolicy

/**
 * A service handler around the capture controller. The camera handler connects the USB camera, lights its LED and
 * records while the policy asks for it; the call handler has no standing work.
 */
class RecordingState private constructor(
    private val capture: CaptureController,
    private val policy: RecordingPolicy,
    private val ledPresets: LedPresets?
) : RecordingController {
    /** True while an activity is bound to the service. */
    val isBound = MutableStateFlow(false)

    constructor(calls: Any?, capture: CaptureController, sounds: Any?, policy: RecordingPolicy, ledPresets: LedPresets) :
        this(capture, policy, ledPresets)

    constructor(capture: CaptureController, calls: Any?, coordinator: Any?, sounds: Any?, users: Any?, policy: RecordingPolicy) :
        this(capture, policy, null)

    override suspend fun run() {
        val presets = ledPresets ?: return
        coroutineScope {
            launch { connectCamera() }
            launch { showLed(presets) }
            policy.shouldRecord.collectLatest { record ->
                if (record) {
                    capture.startRecording(false)
                    capture.attachSource(false)
                } else {
                    capture.stopRecording()
                }
            }
        }
    }

    /** Lights the LED of each camera that connects as the LED settings choose for its state: recording, or standby. */
    private suspend fun showLed(presets: LedPresets) = capture.cameraSource.connected.collectLatest { connected ->
        if (!connected) return@collectLatest
        val player = LedEffectPlayer(LedEffectPlayer.Store(presets.blend.b()), capture.cameraSource.led, presets)
        val states = capture.stateFlow.map { if (it != null) LedEvent.RECORDING else LedEvent.STANDBY }
            .stateIn(CoroutineScope(coroutineContext))
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineTasks(player, states, null, 2).invoke(null, it) }
    }

    /**
     * Opens the first attached camera that a device filter lists, asking for its permission first, and closes the
     * camera once no such device is attached.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun connectCamera() = capture.eventFlow().collectLatest { devices ->
        val camera = (devices as List<CameraUsbDevice>).firstOrNull { it.configured }
        when {
            camera == null -> capture.cameraSource.release()
            camera.hasPermission -> capture.cameraSource.open(camera.usbDevice, true)
            else -> capture.ensureUsbPermission(camera.usbDevice)
        }
    }
}
