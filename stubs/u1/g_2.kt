// Compose UI's Modifier.drawBehind under its short name: e draws [block] behind the content.
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import q1.p_2
import q1.view

object g_2 {
    @JvmStatic
    fun e(modifier: Modifier, block: (DrawScope) -> Unit): p_2 = modifier.drawBehind(block).view()
}
