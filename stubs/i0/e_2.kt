// Compose foundation's RoundedCornerShape(percent) under its short name.
package i0

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmStatic
    fun a(percent: Int) = d_2(RoundedCornerShape(percent))
}
