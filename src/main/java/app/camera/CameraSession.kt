package app.camera

import com.serenegiant.usb.UVCCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The opened camera's LED: the job that plays the current pattern and the colour it showed last. While the camera
 * sees low light ([dimmed]) the LED shines at a quarter of its brightness, so that it does not light up the dark picture.
 */
class CameraSession(private val camera: UVCCamera) {
    /** Runs the LED's patterns while the camera is open. */
    @JvmField val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    @JvmField @Volatile var dimmed = false
    @JvmField @Volatile var lastLedColor = 0
    @Volatile private var lastLed = 0
    @JvmField @Volatile var job: Job = Job().apply { complete() }

    fun show(color: Int, led: Int) {
        lastLedColor = color
        lastLed = led
        camera.setLedColor(if (dimmed) dim(color) else color, led)
    }

    /** Shows the requested colour again, at the brightness the light now asks for. */
    fun restart(request: RestartRequest) = show(request.color, lastLed)

    private fun dim(color: Int): Int = (color shr 2) and 0x3F3F3F
}

/** Asks the LED session to show [color] again. */
class RestartRequest(@JvmField val color: Int)
