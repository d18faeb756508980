// Stands in for Twilio's WebRTC video types (tvi.webrtc): frames, sinks, capturer observers and the capture surface helper.
package tvi.webrtc

import android.graphics.SurfaceTexture

class VideoFrame(val width: Int, val height: Int, val timestampNs: Long)

fun interface VideoSink {
    fun onFrame(frame: VideoFrame)
}

interface CapturerObserver {
    fun onCapturerStarted(success: Boolean)
    fun onCapturerStopped()
    fun onFrameCaptured(frame: VideoFrame)
}

/** Holds the surface a capturer draws into and passes each drawn frame to its listener. */
class SurfaceTextureHelper(val surfaceTexture: SurfaceTexture) {
    private var listener: VideoSink? = null
    private var width = 0
    private var height = 0

    fun setTextureSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        surfaceTexture.setDefaultBufferSize(width, height)
    }

    fun startListening(sink: VideoSink) {
        listener = sink
        surfaceTexture.setOnFrameAvailableListener { listener?.onFrame(VideoFrame(width, height, it.timestamp)) }
    }
}
