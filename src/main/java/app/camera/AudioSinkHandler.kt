package app.camera

import app.audio.AudioSinkTask
import app.encoder.SegmentRecorder
import app.sink.AudioSampleListener
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin

/** The running recording: its recorder, size and jobs; captured audio is encoded into it. */
class AudioSinkHandler : AudioSampleListener {
    val started = AtomicBoolean(false)
    @Volatile var recorder: SegmentRecorder? = null
    var width = 0
    var height = 0
    var usbSource = false
    var startTime = 0L
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    var writerJob: Job? = null
    var monitorJob: Job? = null

    /** Samples that arrive while nothing records are dropped. */
    fun writeSample(buffer: ByteBuffer) {
        val encoder = recorder?.audioEncoder ?: return
        if (started.get()) encoder.encode(encoder.nextTimestamp(), buffer)
    }

    /** Ends the monitor and the writer, which stops the encoders, and clears the recording. */
    suspend fun stop() {
        monitorJob?.cancelAndJoin()
        writerJob?.cancelAndJoin()
        monitorJob = null
        writerJob = null
        recorder = null
        started.set(false)
    }
}

/** The task's audio receiver, which the dispatchers read as its listener. */
var AudioSinkTask.sink: AudioSampleListener?
    get() = listener
    set(value) { listener = value }
