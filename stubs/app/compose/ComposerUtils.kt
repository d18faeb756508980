// Compose UI's currentValueOf(local) for a modifier node that reads composition locals, under the name a merged
// dispatcher calls.
package app.compose

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.currentValueOf
import app.content.ContentNode

object ComposerUtils {
    @JvmStatic
    fun readLocal(node: ContentNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}
