// Stands in for the UVC camera library (com.serenegiant.usb) and the USB camera it drives, a device that is not rebuilt here:
// the camera is a USB device Android lists (see device()), opened on a granted connection; it streams frames of one plain
// colour at the size and rate asked for (into the preview texture and to the frame callback, as I420), microphone audio of
// silence (16 kHz mono 16-bit), and tells its button and low-light callbacks when something presses its button or covers it.
package com.serenegiant.usb

import android.graphics.SurfaceTexture
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.view.Surface
import com.renlatra.almetor.lowlight.LowLightCallback
import com.renlatra.almetor.usbaudio.IAudioCallback
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

/** Hears the camera's button: [state] 1 is pressed, 0 released. */
fun interface IButtonCallback {
    fun onButton(button: Int, state: Int)
}

/** Receives each preview frame as an I420 buffer. */
fun interface IFrameCallback {
    fun onFrame(frame: ByteBuffer)
}

class Size(@JvmField val width: Int, @JvmField val height: Int)

class UVCCamera {
    private var connection: UsbDeviceConnection? = null
    private var buttonCallback: IButtonCallback? = null
    private var lowLightCallback: LowLightCallback? = null
    private var audioCallback: IAudioCallback? = null
    private var frameCallback: IFrameCallback? = null
    private var texture: SurfaceTexture? = null
    private var previewThread: Thread? = null
    private var audioThread: Thread? = null
    private var fps = 30

    /** The size frames are streamed at; the camera starts at VGA. */
    var previewSize = Size(640, 480)
        private set

    @Volatile var lowLightProcessing = false
        private set

    /** The colours the camera's two LEDs show, 0xRRGGBB; 0 is off. */
    private val leds = IntArray(2)

    val supportedSizeList: List<Size> = listOf(Size(640, 480), Size(1280, 720), Size(1920, 1080))

    val isOpened: Boolean get() = connection != null

    fun open(connection: UsbDeviceConnection) {
        this.connection = connection
    }

    fun setButtonCallback(callback: IButtonCallback?) { buttonCallback = callback }

    fun setLowLightCallback(callback: LowLightCallback?) { lowLightCallback = callback }

    fun setLowLightProcessingEnabled(enabled: Boolean) { lowLightProcessing = enabled }

    fun setFrameCallback(callback: IFrameCallback?) { frameCallback = callback }

    fun setAudioCallback(callback: IAudioCallback?) { audioCallback = callback }

    /** Lights LED 1 or 2 in [color] and turns the other off; [led] 0 lights both. */
    fun setLedColor(color: Int, led: Int) {
        for (i in leds.indices) leds[i] = if (led == 0 || led == i + 1) color and 0xFFFFFF else 0
    }

    fun ledColor(led: Int): Int = leds[led - 1]

    /** Throws IllegalArgumentException for a size the camera does not stream. */
    fun setPreviewSize(width: Int, height: Int, fps: Int) {
        require(supportedSizeList.any { it.width == width && it.height == height }) { "Unsupported preview size ${width}x$height" }
        previewSize = Size(width, height)
        this.fps = fps.coerceIn(1, 30)
    }

    fun setPreviewTexture(texture: SurfaceTexture?) { this.texture = texture }

    @Synchronized fun startPreview() {
        check(isOpened) { "camera not opened" }
        if (previewThread != null) return
        previewThread = Thread({ stream() }, "UVCCamera-preview").apply { isDaemon = true; start() }
    }

    @Synchronized fun stopPreview() {
        previewThread?.interrupt()
        previewThread = null
    }

    @Synchronized fun startAudio() {
        check(isOpened) { "camera not opened" }
        if (audioThread != null) return
        audioThread = Thread({ record() }, "UVCCamera-audio").apply { isDaemon = true; start() }
    }

    @Synchronized fun stopAudio() {
        audioThread?.interrupt()
        audioThread = null
    }

    /** Something presses (1) or releases (0) the camera's button. */
    fun pressButton(state: Int) { buttonCallback?.onButton(BUTTON, state) }

    /** The scene in front of the camera turns dark (or light again). */
    fun reportLowLight(detected: Boolean) { lowLightCallback?.onLowLightDetected(detected) }

    /** Stops streaming picture and sound while the camera stays open. */
    fun powerOff() {
        stopPreview()
        stopAudio()
    }

    fun close() {
        powerOff()
        connection?.close()
        connection = null
    }

    fun destroy() {
        close()
        buttonCallback = null
        lowLightCallback = null
        audioCallback = null
        frameCallback = null
        texture = null
    }

    private fun stream() {
        val size = previewSize
        val preview = texture
        var surface = preview?.let { it.setDefaultBufferSize(size.width, size.height); Surface(it) }
        val frame = plainFrame(size)
        try {
            while (!Thread.currentThread().isInterrupted) {
                // A preview surface that can't be drawn (released, or one the host's graphics back with nothing) is
                // dropped: each frame is then announced to the texture's consumer, as the texture's native side
                // announces a queued frame, and the frames go on to the frame callback.
                try {
                    surface?.let { val canvas = it.lockCanvas(null); canvas.drawColor(COLOR); it.unlockCanvasAndPost(canvas) }
                } catch (e: IllegalStateException) {
                    surface = null
                }
                if (surface == null && preview != null) frameQueued.invoke(null, WeakReference(preview))
                frameCallback?.onFrame(frame.duplicate())
                Thread.sleep(1000L / fps)
            }
        } catch (e: InterruptedException) {
        } finally {
            surface?.release()
        }
    }

    private fun record() {
        // 10 ms of 16 kHz mono 16-bit audio; the camera's microphone hears silence.
        val silence = ByteBuffer.allocateDirect(320)
        try {
            while (!Thread.currentThread().isInterrupted) {
                audioCallback?.onAudioCaptured(silence.duplicate())
                Thread.sleep(10L)
            }
        } catch (e: InterruptedException) {
        }
    }

    companion object {
        const val BUTTON = 1
        const val VENDOR_ID = 0x1234
        const val PRODUCT_ID = 0x5678

        /** The plain colour of every frame: a mid blue, so a frame of it is told apart from black. */
        const val COLOR = 0xFF3060A0.toInt()

        /** SurfaceTexture's frame-available dispatch, which its native side calls for each frame queued into it. */
        private val frameQueued = SurfaceTexture::class.java.getDeclaredMethod("postEventFromNative", WeakReference::class.java)
            .apply { isAccessible = true }

        /** The stand-in camera as Android lists it: a USB video-class device with a microphone. */
        @JvmStatic fun device(name: String = "/dev/bus/usb/001/002"): UsbDevice =
            UsbDevice.Builder(name, VENDOR_ID, PRODUCT_ID, 239, 2, 1, "FamilyCam", "USB camera", "1.0", arrayOf<UsbConfiguration>(), "0001",
                false, true, false, false, true).build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String?): String = "0001"
            })

        /** One I420 frame of [COLOR]: the luma plane, then both quarter-size chroma planes. */
        private fun plainFrame(size: Size): ByteBuffer {
            val r = COLOR shr 16 and 255
            val g = COLOR shr 8 and 255
            val b = COLOR and 255
            val y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
            val u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
            val v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
            val luma = size.width * size.height
            val frame = ByteBuffer.allocateDirect(luma * 3 / 2)
            repeat(luma) { frame.put(y.toByte()) }
            repeat(luma / 4) { frame.put(u.toByte()) }
            repeat(luma / 4) { frame.put(v.toByte()) }
            frame.flip()
            return frame.asReadOnlyBuffer()
        }
    }
}
