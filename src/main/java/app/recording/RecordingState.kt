package app.recording

import app.camera.CaptureController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import service.coroutines.RecordingController
import service.coroutines.RecordingPolicy

/**
 * A service handler around the capture controller. The camera handler records while the policy
 * asks for it; the call handler has no standing work.
 */
class RecordingState private constructor(
    private val capture: CaptureController,
    private val policy: RecordingPolicy,
    private val recordsForPolicy: Boolean
) : RecordingController {
    /** True while an activity is bound to the service. */
    val isBound = MutableStateFlow(false)

    internal constructor(calls: Any?, capture: CaptureController, sounds: Any?, policy: RecordingPolicy, ledPresets: Any?) :
        this(capture, policy, true)

    internal constructor(capture: CaptureController, calls: Any?, coordinator: Any?, sounds: Any?, users: Any?, policy: RecordingPolicy) :
        this(capture, policy, false)

    override suspend fun run() {
        if (!recordsForPolicy) return
        policy.shouldRecord.collectLatest { record ->
            if (record) capture.startRecording(false) else capture.stopRecording()
        }
    }
}
