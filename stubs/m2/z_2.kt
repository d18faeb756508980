// Compose UI's onGloballyPositioned modifier under its short name: m(m, block) gives the block the layout coordinates.
package m2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import q1.p_2
import q1.view

object z_2 {
    @JvmStatic
    fun m(modifier: Modifier, block: Function1<Any?, Unit>): p_2 = modifier.onGloballyPositioned { block(it) }.view()
}
