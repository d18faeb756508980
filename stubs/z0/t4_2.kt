// Stand-in for Material3's Surface under its short name: a is Surface whose shape is given (mask bit 1 clear), the rest
// defaulted; b is the clickable Surface, a bit set in its defaults mask keeping that parameter's default (modifier 1,
// enabled 2, shape 3, color 4, contentColor 5, tonalElevation 6, shadowElevation 7, border 8, interactionSource 9).
package z0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import c1.call

object t4_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: k1.d_2, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        Surface(modifier ?: Modifier, if (mask and 2 == 0) shape!! else RectangleShape) { content.invoke(currentComposer, 1) }
    }

    @JvmStatic
    fun b(
        onClick: qk.a_2, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: Any?, content: k1.d_2,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Surface(
            onClick = { onClick() },
            modifier = if (given(1)) modifier!! else Modifier,
            enabled = if (given(2)) enabled else true,
            shape = if (given(3)) shape!! else RectangleShape,
            color = if (given(4)) Color(color.toULong()) else MaterialTheme.colorScheme.surface,
            contentColor = if (given(5)) Color(contentColor.toULong()) else LocalContentColor.current,
            tonalElevation = if (given(6)) tonalElevation.dp else 0.dp,
            shadowElevation = if (given(7)) shadowElevation.dp else 0.dp,
            border = if (given(8)) border else null,
        ) { content.invoke(currentComposer, 0) }
    }
}
