// Compose's Color(argb) function under its short name.
package x1

import androidx.compose.ui.graphics.Color

object w_2 {
    fun c(argb: Int): Color = Color(argb)
    /** Color(argb: Long), as Java reads it: the packed color value. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
