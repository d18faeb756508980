/*
 * Drains a MediaCodec's output on the looper this handler is bound to, passing format changes and
 * data buffers to the encoder thread's listener. Message 1 drains one last time and then quits the
 * looper.
 */
package handler

import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.encoder.EncoderThread

/** Runs on the encoder thread: message 0 drains the codec's output to the listener, 1 ends the thread. */
class EncoderHandler(private val thread: EncoderThread, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> drain()
            1 -> { drain(); looper.quit() }
        }
    }

    private fun drain() {
        val codec = thread.codec
        val info = thread.bufferInfo
        while (true) {
            // A zero timeout never blocks; a codec that is stopped or released throws here, which
            // ends the drain.
            val index = try { codec.dequeueOutputBuffer(info, 0L) } catch (e: IllegalStateException) { return }
            thread.outputIndex = index
            when {
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> thread.listener.onOutputFormat(codec, codec.outputFormat)
                index >= 0 -> {
                    val buffer = codec.getOutputBuffer(index)
                    // Codec config buffers and empty buffers are released without reaching the
                    // listener.
                    if (buffer != null && info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                        thread.listener.onOutputBuffer(codec, buffer, info)
                    }
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> return
            }
        }
    }
}
