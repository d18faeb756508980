// Compose foundation-layout's modifiers, arrangements and measure policies under their short names.
// b0_2 is a fill modifier, g1_2 and t_2 a Row's and a Column's measure policy; b_2 pads (x by window insets,
// t by each side, r horizontally and vertically (q and s with no mask, p all round), c is a Spacer, l by the safe drawing insets, y by those of one side; a bit set in the mask keeps that side at 0), h_2 holds
// the arrangements compiled code reads.
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import app.util2.SideValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import m2.MeasurePolicyView
import q1.p_2
import q1.view
import c1.call

class b0_2(modifier: Modifier) : p_2(modifier)

class g1_2(policy: MeasurePolicy) : MeasurePolicyView(policy)

class t_2(policy: MeasurePolicy) : MeasurePolicyView(policy)

object b_2 {
    @JvmStatic
    fun l(modifier: Modifier): p_2 = modifier.safeDrawingPadding().view()

    @JvmStatic
    fun x(modifier: Modifier, insets: WindowInsets): p_2 = modifier.windowInsetsPadding(insets).view()

    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p_2 {
        fun side(value: Float, bit: Int) = if (mask and bit == 0) value.dp else 0.dp
        return modifier.padding(side(start, 1), side(top, 2), side(end, 4), side(bottom, 8)).view()
    }

    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): p_2 {
        fun side(value: Float, bit: Int) = if (mask and bit == 0) value.dp else 0.dp
        return modifier.padding(side(horizontal, 1), side(vertical, 2)).view()
    }

    /** Pads by the safe drawing insets of the side that [side] picks from app.util2.SideValues. */
    @JvmStatic
    fun y(modifier: Modifier, side: (Any?) -> Any?): p_2 =
        modifier.composed { windowInsetsPadding(WindowInsets.safeDrawing.only(side(SideValues.sides) as WindowInsetsSides)) }.view()

    @JvmStatic
    fun p(modifier: Modifier, all: Float): p_2 = modifier.padding(all.dp).view()

    @JvmStatic
    fun p(modifier: Modifier, all: Int): p_2 = p(modifier, all.toFloat())

    /** Compose foundation-layout's Spacer(modifier). */
    @JvmStatic
    fun c(composer: androidx.compose.runtime.Composer, modifier: Modifier) = composer.call { androidx.compose.foundation.layout.Spacer(modifier) }

    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float): p_2 = modifier.padding(horizontal.dp, vertical.dp).view()

    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): p_2 = modifier.padding(start.dp, top.dp, end.dp, bottom.dp).view()
}

object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
