package app.background

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import app.callbacks.DeferredAction

typealias AudioSinkHandlerHolder = ThreadHolder

/** The device microphone capture: its AudioRecord and the thread that reads it. */
class ThreadHolder(val audioManager: AudioManager) {
    @JvmField var thread: Thread? = null
    var captureThread: Thread?
        get() = thread
        set(value) { thread = value }
    var audioRecord: AudioRecord? = null
    val listener = Reports()

    /** Runs the reports that capture hands it, such as "no usable mic input". */
    class Reports {
        fun dispatch(report: DeferredAction) = report(null)
    }

    /** A 16 kHz mono 16-bit record from [source], or null when the device cannot open it. */
    fun createRecord(source: Int, minBufferSize: Int): AudioRecord? {
        val record = try {
            AudioRecord(source, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(320, minBufferSize * 2))
        } catch (e: Exception) {
            return null
        }
        if (record.state == AudioRecord.STATE_INITIALIZED) return record
        record.release()
        return null
    }
}
