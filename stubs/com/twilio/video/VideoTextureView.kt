// Stands in for Twilio Video's VideoTextureView (not served): a TextureView that a video track renders into, with its
// scale type.
package com.twilio.video

import android.content.Context
import android.view.TextureView

enum class VideoScaleType { ASPECT_FIT, ASPECT_FILL, ASPECT_BALANCED }

open class VideoTextureView(context: Context) : TextureView(context) {
    var videoScaleType = VideoScaleType.ASPECT_FILL
}
