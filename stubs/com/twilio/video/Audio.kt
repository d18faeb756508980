// Stands in for Twilio Video's audio device API: the device gets its worker and its data calls; with no remote media, render data is silence and capture data goes nowhere.
package com.twilio.video

import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AudioFormat(val sampleRate: Int, val channelCount: Int) {
    companion object {
        const val AUDIO_SAMPLE_MONO = 1
    }
}

class AudioDeviceContext {
    internal val worker: ExecutorService = Executors.newSingleThreadExecutor()
}

interface AudioDevice {
    fun getCapturerFormat(): AudioFormat?
    fun getRendererFormat(): AudioFormat?
    fun onInitCapturer(): Boolean
    fun onInitRenderer(): Boolean
    fun onStartCapturing(context: AudioDeviceContext): Boolean
    fun onStartRendering(context: AudioDeviceContext): Boolean
    fun onStopCapturing(): Boolean
    fun onStopRendering(): Boolean

    companion object {
        @JvmStatic fun audioDeviceExecuteWorkerBlock(context: AudioDeviceContext, block: Runnable) {
            context.worker.execute(block)
        }

        @JvmStatic fun audioDeviceWriteCaptureData(context: AudioDeviceContext, data: ByteBuffer) {
            data.position(data.limit())
        }

        @JvmStatic fun audioDeviceReadRenderData(context: AudioDeviceContext, data: ByteBuffer) {
            data.clear()
            while (data.hasRemaining()) data.put(0)
            data.flip()
        }
    }
}
