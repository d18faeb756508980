/*
 * Steps the LED through hues 0 to 358 in 2-degree steps, 30 ms apart, about 5.4 s.
 */
package app.audio2

import android.graphics.Color
import app.camera.CameraLedController

suspend fun CameraLedController.sweepHues() {
  for (h in 0 until 360 step 2) {
    val color = Color.HSVToColor(floatArrayOf(h.toFloat(), 1f, 1f))
    setLedColor(color and 0xFFFFFF) // strip alpha
    delay(30L)
  }
}
