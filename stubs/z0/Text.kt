// Material3's Text and Icon under their short names (z4_2.b, w0_2.b; w0_2.a the Icon of a Painter), called with the compiled caller's composer.
// A bit set in the defaults mask keeps that parameter's default, bits as in Material3 1.4's Text (text 0,
// modifier 1, color 2, autoSize 3, fontSize 4, fontWeight 6, letterSpacing 8, textAlign 10, lineHeight 11,
// overflow 12, softWrap 13, maxLines 14, minLines 15, style 17) and in Icon (modifier 2, tint 3).
package z0

import a.a_2
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import c1.call
import c2.f_2
import d3.s_2
import k3.k_2
import z2.m0_2

object z4_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long, fontWeight: s_2?,
        letterSpacing: Long, textAlign: k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: m0_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val mod = if (given(1)) modifier!! else Modifier
        val textColor = if (given(2)) Color(color.toULong()) else Color.Unspecified
        val spacing = if (given(8)) a_2.unit(letterSpacing) else TextUnit.Unspecified
        val align = if (given(10)) textAlign?.align else null
        val wrap = if (given(13)) softWrap else true
        val lines = if (given(14)) maxLines else Int.MAX_VALUE
        val textStyle = if (given(17)) style!!.textStyle else LocalTextStyle.current
        if (given(3) && autoSize != null) {
            // With autoSize given, a given fontWeight, lineHeight, overflow or minLines is dropped
            // here, though Material3's autoSize Text accepts all four.
            Text(text, mod, textColor, autoSize = autoSize, letterSpacing = spacing, textAlign = align, softWrap = wrap, maxLines = lines, style = textStyle)
        } else {
            // Overflow codes other than 2 and 3, such as StartEllipsis (4) and MiddleEllipsis (5),
            // become Clip here, unlike Compose's TextOverflow.
            Text(
                text, mod, textColor, fontSize = if (given(4)) a_2.unit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight?.weight else null, letterSpacing = spacing, textAlign = align,
                lineHeight = if (given(11)) a_2.unit(lineHeight) else TextUnit.Unspecified,
                overflow = when (if (given(12)) overflow else 1) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }, softWrap = wrap, maxLines = lines,
                minLines = if (given(15)) minLines else 1, style = textStyle,
            )
        }
    }
}

object w0_2 {
    @JvmStatic
    fun b(icon: f_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Icon(
                icon.image, contentDescription, if (defaults and 4 == 0) modifier!! else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Icon(
                painter, contentDescription, if (defaults and 4 == 0) modifier!! else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
}
