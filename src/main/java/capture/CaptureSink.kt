package capture

import app.background.AppWorker
import app.camera.AudioCaptureDispatcher

/** Capture audio supplied by [worker]; [dispatcher] is the listener currently registered on it. */
class CaptureSink(@JvmField val worker: AppWorker) {
    @JvmField var dispatcher: AudioCaptureDispatcher? = null
}
