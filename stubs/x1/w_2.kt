// Compose's Color(argb) function under its short name; b is the rectangle shape.
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object w_2 {
    @JvmField val b: Shape = RectangleShape
    fun c(argb: Int): Color = Color(argb)
    /** Color(argb: Long), as Java reads it: the packed color value. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Plain stand-in for Compose's Canvas on an image bitmap (app.callbacks.DispatchFunction kind 24): e() saves, p() restores. */
    class Canvas(@JvmField val bitmap: e_2) {
        @JvmField val real = android.graphics.Canvas(bitmap.a)

        fun e() = real.save()

        fun p() = real.restore()
    }

    /** Compose's ImageBitmap(width, height, config) and Canvas(image). */
    @JvmStatic fun f(width: Int, height: Int, config: Int): e_2 =
        e_2(android.graphics.Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), if (config == 1) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888), config)

    @JvmStatic fun a(image: e_2): Canvas = Canvas(image)
}
