// Stand-in for Compose UI's clip modifier under its short name: a(m, shape) = m.clip(shape); e(m, block) = m.drawBehind(block).
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import q1.p_2
import q1.view

object g_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): p_2 = modifier.clip(shape).view()

    @JvmStatic
    fun e(modifier: Modifier, block: (DrawScope) -> Unit): p_2 = modifier.drawBehind(block).view()
}
