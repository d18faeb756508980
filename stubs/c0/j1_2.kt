// Stand-in for Compose foundation-layout's SizeKt modifiers: c = Modifier.fillMaxSize(), c(m, f) fillMaxWidth, i(m, dp) size, m(m, dp) width,
// b(m, minWidth, minHeight, mask) defaultMinSize, e(m, min, max) heightIn (NaN: unspecified).
package c0

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q1.p_2
import q1.view

object j1_2 {
    @JvmField
    val c = b0_2(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): p_2 = modifier.fillMaxWidth(fraction).view()

    @JvmStatic
    fun i(modifier: Modifier, size: Float): p_2 = modifier.size(size.dp).view()

    @JvmStatic
    fun m(modifier: Modifier, width: Float): p_2 = modifier.width(width.dp).view()

    @JvmStatic
    fun d(modifier: Modifier, height: Float): p_2 = modifier.height(height.dp).view()

    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): p_2 =
        modifier.defaultMinSize(if (mask and 1 == 0) minWidth.dp else Dp.Unspecified, if (mask and 2 == 0) minHeight.dp else Dp.Unspecified).view()

    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float): p_2 = modifier.heightIn(min.dp, max.dp).view()
}
