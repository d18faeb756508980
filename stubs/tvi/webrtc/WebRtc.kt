// Stands in for Twilio's WebRTC video types (tvi.webrtc): frames (with their I420 buffers), sinks, capturer observers and the capture surface helper.
package tvi.webrtc

import android.graphics.SurfaceTexture
import java.nio.ByteBuffer

class VideoFrame(val width: Int, val height: Int, val timestampNs: Long) {
    /** The frame's pixels as I420. A texture's pixels can't be read back on this host, so a drawn frame is blank (black). */
    private val pixels by lazy { JavaI420Buffer.allocate(width, height) }

    fun getBuffer(): Buffer = pixels

    interface Buffer {
        fun getWidth(): Int
        fun getHeight(): Int
        fun toI420(): I420Buffer?
        fun release()
        fun cropAndScale(cropX: Int, cropY: Int, cropWidth: Int, cropHeight: Int, scaleWidth: Int, scaleHeight: Int): Buffer
    }

    interface I420Buffer : Buffer {
        fun getDataY(): ByteBuffer
        fun getDataU(): ByteBuffer
        fun getDataV(): ByteBuffer
        fun getStrideY(): Int
        fun getStrideU(): Int
        fun getStrideV(): Int
    }
}

/** An I420 buffer in memory: a full-size luma plane and two half-size chroma planes, each row [stride] bytes. */
class JavaI420Buffer private constructor(private val width: Int, private val height: Int, private val y: ByteBuffer, private val u: ByteBuffer, private val v: ByteBuffer) :
    VideoFrame.I420Buffer {
    override fun getWidth() = width
    override fun getHeight() = height
    override fun getDataY(): ByteBuffer = y.duplicate()
    override fun getDataU(): ByteBuffer = u.duplicate()
    override fun getDataV(): ByteBuffer = v.duplicate()
    override fun getStrideY() = width
    override fun getStrideU() = (width + 1) / 2
    override fun getStrideV() = (width + 1) / 2
    override fun toI420(): VideoFrame.I420Buffer = this
    override fun release() {}

    /** The cropped part, scaled to the given size by taking the nearest pixel. */
    override fun cropAndScale(cropX: Int, cropY: Int, cropWidth: Int, cropHeight: Int, scaleWidth: Int, scaleHeight: Int): VideoFrame.Buffer {
        val out = allocate(scaleWidth, scaleHeight)
        fun plane(from: ByteBuffer, fromStride: Int, to: ByteBuffer, toStride: Int, w: Int, h: Int, div: Int) {
            for (row in 0 until h) for (col in 0 until w) {
                val sy = (cropY + row * cropHeight / scaleHeight) / div
                val sx = (cropX + col * cropWidth / scaleWidth) / div
                to.put(row * toStride + col, from.get(sy * fromStride + sx))
            }
        }
        plane(y, getStrideY(), out.y, out.getStrideY(), scaleWidth, scaleHeight, 1)
        plane(u, getStrideU(), out.u, out.getStrideU(), (scaleWidth + 1) / 2, (scaleHeight + 1) / 2, 2)
        plane(v, getStrideV(), out.v, out.getStrideV(), (scaleWidth + 1) / 2, (scaleHeight + 1) / 2, 2)
        return out
    }

    companion object {
        /** A black frame of the given size. */
        @JvmStatic fun allocate(width: Int, height: Int): JavaI420Buffer {
            val chroma = ((width + 1) / 2) * ((height + 1) / 2)
            fun plane(size: Int, value: Int) = ByteBuffer.allocateDirect(size).apply { while (hasRemaining()) put(value.toByte()); rewind() }
            return JavaI420Buffer(width, height, plane(width * height, 16), plane(chroma, 128), plane(chroma, 128))
        }
    }
}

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
