// Stands in for Twilio Video's VideoTextureView (not served): a TextureView that a video track renders into, with its
// scale type. It is a sink of the track it shows; no media is rendered (frames reach it and are dropped).
package com.twilio.video

import android.content.Context
import android.view.TextureView
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSink

enum class VideoScaleType { ASPECT_FIT, ASPECT_FILL, ASPECT_BALANCED }

open class VideoTextureView(context: Context) : TextureView(context), VideoSink {
    var videoScaleType = VideoScaleType.ASPECT_FILL

    override fun onFrame(frame: VideoFrame) {}
}
