package app.audio2

import tvi.webrtc.CapturerObserver
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSink

/** Passes each frame drawn into the capture surface to the capturer's observer. */
class TextureFrameSink(private val capturer: SurfaceCapturer, private val observer: CapturerObserver) : VideoSink {
    override fun onFrame(frame: VideoFrame) = observer.onFrameCaptured(frame)
}
