// Compose UI's draw scope of a drawWithContent block (LayoutNodeDrawScope) under its short name, as compiled draw
// lambdas take it: a is its canvas scope, b() draws the content, Y(dp) is Dp.toPx, m draws a rounded rectangle.
package o2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class h0_2(private val scope: ContentDrawScope) : ContentDrawScope by scope {
    @JvmField val a = z1.d_2(scope)

    fun b() = drawContent()

    fun Y(dp: Float): Float = dp * density

    /** drawRoundRect(color, topLeft, size, cornerRadius, style), each geometry value packed as Compose packs it. */
    fun m(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: z1.h_2) = drawRoundRect(
        Color(color.toULong()),
        Offset(high(topLeft), low(topLeft)),
        Size(high(size), low(size)),
        CornerRadius(high(cornerRadius), low(cornerRadius)),
        style = style.stroke,
    )

    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long) = Float.fromBits(packed.toInt())
}
