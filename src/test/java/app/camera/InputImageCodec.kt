package app.camera

import android.graphics.ImageFormat
import android.media.Image
import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaCodec

/**
 * Robolectric's codec shadow, whose encoders give no input images (the native getImage answers null): this one gives
 * each input buffer as a YUV 420 image of the configured size, its Y, U and V planes packed one after another.
 */
@Implements(MediaCodec::class)
class InputImageCodec : ShadowMediaCodec() {
    @RealObject private lateinit var codec: MediaCodec

    @Implementation
    protected fun getImage(input: Boolean, index: Int): Image? {
        val format = codec.inputFormat
        val buffer = codec.getInputBuffer(index) ?: return null
        if (!input || !format.containsKey(MediaFormat.KEY_WIDTH)) return null
        val width = format.getInteger(MediaFormat.KEY_WIDTH)
        val height = format.getInteger(MediaFormat.KEY_HEIGHT)
        fun plane(from: Int, size: Int, rowStride: Int) = object : Image.Plane() {
            val bytes: ByteBuffer = buffer.duplicate().apply { position(from); limit(from + size) }.slice()
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer() = bytes
        }
        val luma = width * height
        val planes = arrayOf<Image.Plane>(plane(0, luma, width), plane(luma, luma / 4, width / 2), plane(luma * 5 / 4, luma / 4, width / 2))
        return object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = width
            override fun getHeight() = height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = planes
            override fun close() {}
        }
    }
}
