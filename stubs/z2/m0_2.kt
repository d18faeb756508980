// Compose's TextStyle under its short name, holding the real one (textStyle).
// The constructor and a (copy) take the arguments compiled code passes, and a bit set in the mask keeps that
// argument's default (bits as in TextStyle's parameter list: 0 color, 1 fontSize, 2 fontWeight,
// 5 fontFamily, 7 letterSpacing, 17 lineHeight).
package z2

import a.a_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import d3.l_2
import d3.s_2

class m0_2(@JvmField val textStyle: TextStyle) {
    /** The trailing int of the known calls is always defaulted (its bit is set), so it stays unread. */
    constructor(color: Long, fontSize: Long, fontWeight: s_2?, fontFamily: l_2?, letterSpacing: Long, unused: Int, lineHeight: Long, mask: Int) :
        this(TextStyle().let { copy(it, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, mask) })

    override fun equals(other: Any?) = other is m0_2 && other.textStyle == textStyle

    override fun hashCode() = textStyle.hashCode()

    companion object {
        /** [style] with the arguments whose mask bits are clear; the two objects are defaulted in every known call. */
        @JvmStatic
        fun a(style: m0_2, color: Long, fontSize: Long, fontWeight: s_2?, fontFamily: l_2?, letterSpacing: Long, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int) =
            m0_2(copy(style.textStyle, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, mask))

        private fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: s_2?, fontFamily: l_2?, letterSpacing: Long, lineHeight: Long, mask: Int): TextStyle {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return style.copy(
                color = if (given(0)) Color(color.toULong()) else style.color,
                fontSize = if (given(1)) a_2.unit(fontSize) else style.fontSize,
                fontWeight = if (given(2)) fontWeight?.weight else style.fontWeight,
                fontFamily = if (given(5)) fontFamily?.family else style.fontFamily,
                letterSpacing = if (given(7)) a_2.unit(letterSpacing) else style.letterSpacing,
                lineHeight = if (given(17)) a_2.unit(lineHeight) else style.lineHeight,
            )
        }
    }
}
