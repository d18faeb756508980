// Compose runtime's updateChangedFlags under the name app.dispatch.DispatchFunction calls it (c1.v_2.J), and Compose UI's
// currentValueOf(local) for a modifier node that reads composition locals, under the name app.dispatch.WhenDispatcher calls.
package app.compose

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.currentValueOf
import app.content.ContentNode

object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = c1.v_2.J(flags)

    @JvmStatic
    fun readLocal(node: ContentNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}
