// Compose foundation's scrolling and a Layout's key-hash update under short names.
// n_2.n remembers a scroll state and n_2.q scrolls a modifier vertically, n_2.a makes a BorderStroke; m_2.e sets a node's key hash, then
// checks the node (c1.v_2.v, A).
package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c1.v_2
import c1.value
import q1.p_2
import q1.view

object n_2 {
    @JvmStatic
    fun n(composer: Composer): ScrollState = composer.value { rememberScrollState() }

    @JvmStatic
    fun q(modifier: Modifier, state: ScrollState): p_2 = modifier.verticalScroll(state).view()

    /** BorderStroke(width dp, color). */
    @JvmStatic
    fun a(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong()))
}

object m_2 {
    @JvmStatic
    fun e(hash: Int, composer: Composer, setHash: (Any?, Any?) -> Unit, nodeComposer: Composer, check: (Any?) -> Unit) {
        v_2.v(composer, hash, setHash)
        v_2.A(nodeComposer, check)
    }
}
