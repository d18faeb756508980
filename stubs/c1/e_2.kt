// A compiled draw block under its short name: paints the area behind the content in the packed colour.
package c1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class e_2(private val color: Long, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = (scope as DrawScope).drawRect(Color(color.toULong()))
}
