// Compose's CanvasDrawScope under its short name, as compiled draw lambdas read it: d() is its size, packed as
// Compose packs a Size (width in the high 32 bits, height in the low).
package z1

import androidx.compose.ui.graphics.drawscope.DrawScope

class d_2(private val scope: DrawScope) {
    fun d(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)
}
