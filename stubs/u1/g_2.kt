// Stand-in for Compose UI's clip modifier under its short name: a(m, shape) = m.clip(shape).
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import q1.p_2
import q1.view

object g_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): p_2 = modifier.clip(shape).view()
}
