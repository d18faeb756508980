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
}
