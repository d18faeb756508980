/*
 * Runs on its own thread and moves 16-bit PCM between Android audio and Twilio. Mode 0 reads the
 * device's AudioRecord and passes each chunk to Twilio; any other mode pulls render data from
 * Twilio and writes it to the device's AudioTrack. Both loops run at urgent-audio priority until
 * the thread is interrupted, reuse the device's buffers, and stop their audio object on exit.
 */
package app.audio2

import android.media.AudioRecord
import android.media.AudioTrack
import android.os.Process
import com.twilio.video.AudioDevice
import com.twilio.video.AudioDeviceContext
import io.LoggerHolder
import java.nio.ByteBuffer

/**
 * Custom Audio Worker Thread for PCM Capture and Rendering
 */
class AudioIoThread(
  private val device: AndroidAudioDevice,
  private val context: AudioDeviceContext,
  private val mode: Int // 0 for Capture, 1 for Render
) : Runnable {

  override fun run() {
    when (mode) {
      0 -> {
        LoggerHolder.logger.debug()
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
        // With no record, as when a capture sink is set, the thread ends at once.
        val record: AudioRecord = device.capturerRecord ?: return
        record.startRecording()
        // Loop capture stream until interrupted
        while (!Thread.currentThread().isInterrupted) {
          val buffer: ByteBuffer = device.capturerBuffer
          val readBytes = record.read(buffer, buffer.capacity(), AudioRecord.READ_BLOCKING)
          // A negative result is an error code, which ends the loop.
          if (readBytes >= 0) {
            AudioDevice.audioDeviceWriteCaptureData(context, buffer)
            buffer.clear()
          } else {
            LoggerHolder.logger.error()
            break
          }
        }
        record.stop()
        // Once released, the record cannot be reused; the next capture needs onInitCapturer to
        // build a new one.
        record.release()
        LoggerHolder.logger.debug()
      }
      else -> {
        LoggerHolder.logger.debug()
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
        val track: AudioTrack = device.rendererAudioTrack
        track.play()
        // Loop render stream until interrupted
        while (!Thread.currentThread().isInterrupted) {
          val buffer: ByteBuffer = device.rendererBuffer
          AudioDevice.audioDeviceReadRenderData(context, buffer)
          // Write the whole buffer; stops early on interrupt or a write error
          var bytesWritten: Int
          do {
            if (!buffer.hasRemaining() || Thread.currentThread().isInterrupted) {
              // A fully written buffer leaves a non-negative value here, so the outer loop goes
              // on.
              bytesWritten = buffer.position()
              break
            }
            bytesWritten = track.write(buffer, buffer.remaining(), AudioTrack.WRITE_BLOCKING)
          } while (bytesWritten >= 0)
          // Only this error ends rendering; other negative codes drop the rest of the chunk and
          // continue.
          if (bytesWritten == AudioTrack.ERROR_INVALID_OPERATION) {
            break
          }
          // Resets the position to 0 so the next render read fills the buffer from the start.
          buffer.rewind()
        }
        track.stop()
        LoggerHolder.logger.debug()
      }
    }
  }
}
