// Compose's Density (m3.c_2: Y is dp to px) and a packed offset helper (m3.q_2.f) under their short names.
package m3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class c_2(@JvmField val density: Density) {
    fun Y(dp: Float): Float = with(density) { dp.dp.toPx() }
}

object q_2 {
    /** The offset of length [value] along x, signed by [direction], packed as Compose packs an Offset. */
    @JvmStatic
    fun f(direction: Float, value: Float): Long =
        (java.lang.Float.floatToRawIntBits(direction * value).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
}
