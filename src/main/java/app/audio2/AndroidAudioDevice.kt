/*
 * Implements a Twilio audio device that records and plays 16-bit mono PCM, and can take capture
 * audio from one of two sources. With no CaptureSink set, onInitCapturer builds a local microphone
 * AudioRecord and onStartCapturing starts an AudioIoThread that reads it. With a sink set, an
 * AudioCaptureDispatcher holding the device context is registered as an audio listener on the
 * sink's worker instead. Rendering always uses an AudioTrack fed by an AudioIoThread; the record,
 * track and buffers are fields those threads read, so each init call must run before its start
 * call.
 */
package app.audio2

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import app.camera.AudioCaptureDispatcher
import capture.CaptureSink
import com.twilio.video.AudioDevice
import com.twilio.video.AudioDeviceContext
import com.twilio.video.AudioFormat
import io.LoggerHolder
import java.nio.ByteBuffer

/**
 * Custom Twilio audio device
 */
open class AndroidAudioDevice(
  private val audioManager: AudioManager
) : AudioDevice {

  /**
   * Set by onStartCapturing and cleared by onStopCapturing; setCaptureSink restarts capture only
   * while this is non-null.
   */
  private var deviceContext: AudioDeviceContext? = null
  /**
   * Assigned in onInitRenderer together with rendererBuffer, and read by the render thread.
   */
  lateinit var rendererAudioTrack: AudioTrack
  private var rendererThread: Thread? = null
  /**
   * Built by onInitCapturer only when no sink is set; the capture thread starts, stops and
   * releases it.
   */
  var capturerRecord: AudioRecord? = null
  private var capturerThread: Thread? = null

  lateinit var rendererBuffer: ByteBuffer
  /**
   * Assigned only on the local-microphone path, so it stays unset while a sink supplies capture
   * audio.
   */
  lateinit var capturerBuffer: ByteBuffer

  /** When set, capture audio comes from the sink's worker; when null, from a local AudioRecord. */
  private var captureSink: CaptureSink? = null

  /**
   * Swaps the capture source while a call may be running: it unhooks the old sink's dispatcher,
   * stops any local capture thread, and if capture is active re-runs init and start on Twilio's
   * worker so the new sink takes over.
   */
  fun setCaptureSink(sink: CaptureSink) {
    captureSink?.let { old ->
      old.dispatcher?.let { old.worker.removeAudioListener(it); old.dispatcher = null }
    }
    captureSink = sink
    capturerThread?.interrupt()
    capturerThread?.join() // capture loop exited → no concurrent readers
    deviceContext?.let { context ->
      AudioDevice.audioDeviceExecuteWorkerBlock(context) {
        onInitCapturer()
        onStartCapturing(context)
      }
    }
  }

  override fun getCapturerFormat(): AudioFormat = AudioFormat(
    SAMPLE_RATE,
    CHANNEL_COUNT
  )

  override fun getRendererFormat(): AudioFormat {
    val property = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
    // Only the exact string "48000" selects 48000 Hz; any other value, including null, gives 44100
    // Hz.
    val channelFormat = if (property == "48000") 48000 else 44100
    return AudioFormat(
      channelFormat,
      AudioFormat.AUDIO_SAMPLE_MONO
    )
  }

  override fun onInitCapturer(): Boolean {
    LoggerHolder.logger.debug()
    // With a sink set, no AudioRecord or capture buffer is created.
    if (captureSink == null) {
      // Direct buffer for 10 ms of capture audio, or the doubled minimum AudioRecord buffer if larger
      val capacityInBytes = getCapturerFormat().channelCount * 2 * (getCapturerFormat().sampleRate / 100)
      val minBufferSize = AudioRecord.getMinBufferSize(
        getCapturerFormat().sampleRate,
        android.media.AudioFormat.CHANNEL_IN_MONO,
        android.media.AudioFormat.ENCODING_PCM_16BIT
      ) * 2
      // At 16000 Hz mono, 10 ms is 1 * 2 * 160 = 320 bytes; the larger of that and the doubled
      // minimum is used.
      capturerBuffer = ByteBuffer.allocateDirect(maxOf(capacityInBytes, minBufferSize))
      LoggerHolder.logger.debug()
      // Releases a record left from an earlier init before replacing it.
      capturerRecord?.release()
      capturerRecord = AudioRecord.Builder()
        .setAudioSource(MediaRecorder.AudioSource.MIC)
        .setAudioFormat(android.media.AudioFormat.Builder()
          .setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT)
          .setSampleRate(getCapturerFormat().sampleRate)
          .setChannelMask(android.media.AudioFormat.CHANNEL_IN_MONO)
          .build())
        .setBufferSizeInBytes(minBufferSize)
        .build()
    }
    return true
  }

  override fun onInitRenderer(): Boolean {
    val format = android.media.AudioFormat.Builder()
      .setSampleRate(getRendererFormat().sampleRate)
      .setChannelMask(android.media.AudioFormat.CHANNEL_OUT_MONO)
      .setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT)
      .build()
    rendererAudioTrack = AudioTrack.Builder()
      .setAudioFormat(format)
      .setTransferMode(AudioTrack.MODE_STREAM)
      .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build())
      .build()
    // 10 ms of 16-bit mono: 960 bytes at 48000 Hz, 882 bytes at 44100 Hz.
    val capacityInBytes = getRendererFormat().channelCount * 2 * (getRendererFormat().sampleRate / 100)
    rendererBuffer = ByteBuffer.allocateDirect(capacityInBytes)
    return true
  }

  override fun onStartCapturing(context: AudioDeviceContext): Boolean {
    // Kept so setCaptureSink can later rerun start with the same context.
    deviceContext = context
    captureSink?.let { sink ->
      LoggerHolder.logger.debug()
      val worker = sink.worker
      // Removes a dispatcher from an earlier start, so the worker never delivers each chunk twice.
      sink.dispatcher?.let(worker::removeAudioListener)
      val dispatcher = AudioCaptureDispatcher(context)
      worker.addAudioListener(dispatcher)
      sink.dispatcher = dispatcher
      // The sink path returns here and starts no capture thread.
      return true
    }
    LoggerHolder.logger.debug()
    val thread = Thread(AudioIoThread(this, context, 0), "Microphone capture thread")
    thread.start()
    capturerThread = thread
    return true
  }

  override fun onStartRendering(context: AudioDeviceContext): Boolean {
    LoggerHolder.logger.debug()
    // Stops and waits for any earlier renderer, so two threads never write the same track and
    // buffer.
    rendererThread?.interrupt()
    rendererThread?.join()
    val thread = Thread(AudioIoThread(this, context, 1))
    thread.name = "AudioRenderer"
    thread.start()
    rendererThread = thread
    return true
  }

  override fun onStopCapturing(): Boolean {
    captureSink?.let { sink ->
      sink.dispatcher?.let { sink.worker.removeAudioListener(it); sink.dispatcher = null }
    }
    // Stop the local capture thread, if any
    capturerThread?.interrupt()
    capturerThread?.join()
    // After this, setCaptureSink only stores the new sink and does not restart capture.
    deviceContext = null
    return true
  }

  override fun onStopRendering(): Boolean {
    LoggerHolder.logger.debug()
    rendererThread?.interrupt()
    // The render thread stops the track itself once its loop exits.
    rendererThread?.join()
    return true
  }

  companion object {
    const val SAMPLE_RATE: Int = 16000
    private const val CHANNEL_COUNT: Int = 1
  }
}
