package app.monitor

import app.camera.AudioSinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Stops the recording once it has run for its recorder's maximum duration. */
class RecordingMonitorBlock(kind: Int, completion: Any?, private val state: AudioSinkHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recorder = state.recorder ?: return
        delay(recorder.maxDurationSeconds * 1000L)
        state.monitorJob = null
        state.stop()
    }
}
