// Compose animation's AnimatedVisibility under the name compiled-Compose Java calls: [content] (a compiled body of
// the visibility scope, composer and flags) shows while [visible], sliding in and out as [enter] and [exit] say.
package transitions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c1.u_2

object AnimatedVisibilityKt {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun AnimatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any?) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter.toCompose(), exit.toCompose(), label ?: "AnimatedVisibility") {
            (content as? (Any?, Any?, Any?) -> Any?)?.invoke(u.x_2(this), u_2.of(currentComposer), 0)
        }
    }
}
