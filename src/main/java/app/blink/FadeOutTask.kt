package app.blink

import app.camera.CameraLedController
import kotlin.math.sin

// Fades the LED from full to half brightness, then hands over to a repeating pulse.
class FadeOutTask(
    private val led: CameraLedController,
) {
    suspend fun run() {
        // Gray levels from 100 % down to 50 %, one step every 50 ms.
        for (i in 100 downTo 50) {
            // Scale to the 0..255 channel range, truncating.
            val level = (255 * i / 100.0).toInt()
            led.setLedColor((level shl 16) or (level shl 8) or level)
            led.delay(50)
        }
        // One sine period over 100 steps at half amplitude; holds 3 s at the darkest step.
        led.runLoop {
            val steps = 100
            for (i in 0 until steps) {
                val t = i.toDouble() / steps.toDouble()
                // The π/2 phase shift makes this a cosine: norm is 1 at i = 0 and falls to 0 at i
                // = 50.
                val norm = (1.0 + sin(2.0 * Math.PI * t + Math.PI / 2.0)) * 0.5
                // Peaks at 127, the level the fade ends on (i = 50 gives 127.5, truncated), so the
                // loop starts without a jump.
                val level = ((255 * norm * 0.5).toInt()) and 0xFF
                setLedColor((level shl 16) or (level shl 8) or level)
                if (i == steps / 2) {
                    this.delay(3000)
                } else {
                    this.delay(50)
                }
            }
        }
    }
}
