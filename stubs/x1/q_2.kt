// Compose's Color constants under a short name, as packed colour values: b black, c white, d grey, g unspecified (an icon keeps its own colours).
package x1

import androidx.compose.ui.graphics.Color

object q_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val c = Color.White.value.toLong()
    @JvmField val d = Color.Gray.value.toLong()
    @JvmField val g = Color.Unspecified.value.toLong()

    /** Color.copy(alpha) on a packed colour. */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
