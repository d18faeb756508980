package app.camera

import app.audio.AudioSinkTask
import app.audio2.FrameHandler
import app.encoder.SegmentRecorder
import app.sink.AudioSampleListener
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The running recording: its recorder, size and jobs; captured audio is encoded into it, and the video frames that
 * the capturer's frame sink (ScalingFrameSink, which reads the recorder as outputChannel and the size as sampleRate
 * and channels) packs go through [sampleChannel] to the writer.
 */
class AudioSinkHandler : AudioSampleListener, FrameHandler {
    @JvmField val started = AtomicBoolean(false)
    @JvmField @Volatile var outputChannel: SegmentRecorder? = null
    var recorder: SegmentRecorder?
        get() = outputChannel
        set(value) { outputChannel = value }
    @JvmField var sampleRate = 0
    var width: Int
        get() = sampleRate
        set(value) { sampleRate = value }
    @JvmField var channels = 0
    var height: Int
        get() = channels
        set(value) { channels = value }

    /** Whether frames arrive, and when the last one did (elapsed realtime). */
    @JvmField @Volatile var running = false
    @JvmField @Volatile var lastSampleTime = 0L

    /** Packed frames with their time (µs) on their way to the video encoder; one that finds it full is dropped. */
    @JvmField val sampleChannel = kn.c1_2(MutableSharedFlow<Any?>(extraBufferCapacity = 8))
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
