package app.recording

import app.camera.CameraUsbDevice
import app.camera.CaptureController
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.coroutines.RecordingController
import service.coroutines.RecordingPolicy

/**
 * A service handler around the capture controller. The camera handler connects the USB camera and records while the
 * policy asks for it; the call handler has no standing work.
 */
class RecordingState private constructor(
    private val capture: CaptureController,
    private val policy: RecordingPolicy,
    private val recordsForPolicy: Boolean
) : RecordingController {
    /** True while an activity is bound to the service. */
    val isBound = MutableStateFlow(false)

    constructor(calls: Any?, capture: CaptureController, sounds: Any?, policy: RecordingPolicy, ledPresets: Any?) :
        this(capture, policy, true)

    constructor(capture: CaptureController, calls: Any?, coordinator: Any?, sounds: Any?, users: Any?, policy: RecordingPolicy) :
        this(capture, policy, false)

    override suspend fun run() {
        if (!recordsForPolicy) return
        coroutineScope {
            launch { connectCamera() }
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
