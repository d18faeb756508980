package app.callbacks

import app.camera.AudioSinkHandler
import app.encoder.SegmentRecorder
import kotlinx.coroutines.CoroutineScope
import app.events.EventHandler

/**
 * Runs the recorder's encoders for as long as the writer job lives, encoding the video frames that arrive on the
 * recording's sample channel (EventHandler kind 10); the encoders stop when it ends.
 */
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
            state.sampleChannel.collect(EventHandler(10, scope, recorder))
        } finally {
            recorder.audioEncoder.stop()
            recorder.videoEncoder.stop()
        }
    }
}
