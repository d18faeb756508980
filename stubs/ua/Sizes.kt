// Coil's size types under their short names, joined to the coil.size stand-ins: a_2 a pixel count, b_2.e undefined, g_2 a width and height.
package ua

import coil.size.Dimension

typealias a_2 = Dimension.Pixels

object b_2 {
    @JvmField
    val e: sk.a_2 = Dimension.Undefined
}

data class g_2(@JvmField val width: sk.a_2, @JvmField val height: sk.a_2) {
    companion object {
        /** The original size: both sides undefined. */
        @JvmField
        val c = g_2(b_2.e, b_2.e)
    }
}
