package app.callbacks

import app.audio.AudioSinkTask
import app.camera.AudioSinkHandler
import java.nio.ByteBuffer

/** The audio sink added to a local audio track: hands each sample to the task's receiver. */
class SinkCallback(private val task: AudioSinkTask, kind: Int) {
    fun onAudioSample(buffer: ByteBuffer) {
        (task.listener as AudioSinkHandler?)?.writeSample(buffer)
    }
}
