package app.callbacks

import app.camera.AudioSinkHandler
import app.encoder.SegmentRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Runs the recorder's encoders for as long as the writer job lives; they stop when it ends. */
class SegmentWriterBlock(
    private val state: AudioSinkHandler,
    private val recorder: SegmentRecorder,
    completion: Any?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recorder.videoEncoder.start()
        recorder.audioEncoder.start()
        try {
            awaitCancellation()
        } finally {
            recorder.audioEncoder.stop()
            recorder.videoEncoder.stop()
        }
    }
}
