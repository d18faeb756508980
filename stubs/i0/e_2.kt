// Stand-in for Compose foundation's RoundedCornerShape(size in dp) under its short name, and RoundedCornerShape(percent)
// (an int) seen as i0.d_2.
package i0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a = androidx.compose.foundation.shape.CircleShape

    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun a(percent: Int) = d_2(RoundedCornerShape(percent))
}
