// Compose's SolidColor brush under its short name, holding the real one.
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class j0_2(@JvmField val brush: SolidColor) {
    /** Its packed colour. */
    val a: Long get() = brush.value.value.toLong()

    constructor(color: Long) : this(SolidColor(Color(color.toULong())))
}

fun j0_2(color: Color) = j0_2(SolidColor(color))
