// Compose UI's invalidateDraw for a draw node, under the name a merged dispatcher calls.
package app.nodes

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object NodeUtils {
    @JvmStatic
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
