// Stand-in for Compose UI's clip modifier under its short name: a(m, shape) = m.clip(shape); e(m, block) = m.drawWithContent, the block drawing through
// the compiled draw scope (o2.h0_2).
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import q1.p_2
import q1.view

object g_2 {
    @JvmStatic
    fun d(modifier: Modifier, block: (Any?) -> Any?): p_2 = modifier.drawBehind { block(this) }.view()

    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): p_2 = modifier.clip(shape).view()

    @JvmStatic
    fun e(modifier: Modifier, block: (o2.h0_2) -> Any?): p_2 = modifier.drawWithContent { block(o2.h0_2(this)) }.view()
}
