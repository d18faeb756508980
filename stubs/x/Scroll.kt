// Compose foundation's scrolling and a Layout's key-hash update under short names.
// n_2.n remembers a scroll state and n_2.q scrolls a modifier vertically, n_2.a makes a BorderStroke, n_2.e gives it a background (a packed
// colour and a shape) and n_2.i makes it clickable (mask bit 0: enabled); m_2.e sets a node's key hash, then
// checks the node (c1.v_2.v, A).
package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import c1.v_2
import c1.value
import q1.p_2
import q1.view

object n_2 {
    /** A corner radius shrunk by a stroke width on both axes (Compose's border), in the same merged class. */
    @JvmStatic
    fun p(stroke: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius ushr 32).toInt()) - stroke)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - stroke)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun n(composer: Composer): ScrollState = composer.value { rememberScrollState() }

    @JvmStatic
    fun q(modifier: Modifier, state: ScrollState): p_2 = modifier.verticalScroll(state).view()

    /** BorderStroke(width dp, color). */
    @JvmStatic
    fun a(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: Shape): p_2 = modifier.background(Color(color.toULong()), shape).view()

    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<Any?>, mask: Int): p_2 =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label) { onClick() }.view()
}

object m_2 {
    @JvmStatic
    fun e(hash: Int, composer: Composer, setHash: (Any?, Any?) -> Unit, nodeComposer: Composer, check: (Any?) -> Unit) {
        v_2.v(composer, hash, setHash)
        v_2.A(nodeComposer, check)
    }
}
