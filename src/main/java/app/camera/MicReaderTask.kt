package app.camera

import android.media.AudioRecord
import com.renlatra.almetor.usbaudio.IAudioCallback
import java.nio.ByteBuffer

/** Reads the microphone into [buffer] and hands each read to [callback] until the thread is interrupted. */
class MicReaderTask(
    private val capture: Any?,
    private val buffer: ByteBuffer,
    private val callback: IAudioCallback,
    private val record: AudioRecord,
    kind: Int
) : Runnable {
    override fun run() {
        record.startRecording()
        try {
            while (!Thread.currentThread().isInterrupted) {
                buffer.clear()
                val read = record.read(buffer, buffer.capacity())
                if (read < 0) break
                buffer.limit(read)
                callback.onAudioCaptured(buffer)
            }
        } finally {
            record.stop()
        }
    }
}
