// Compose UI's onGloballyPositioned under the name compiled-Compose Java calls: the layout's coordinates go to the callback.
package measure

import androidx.compose.ui.layout.onGloballyPositioned
import modifier.ModifierChain

object LayoutCallbacks {
    @JvmStatic fun onPositioned(modifier: androidx.compose.ui.Modifier, onPositioned: Function1<Any?, Any?>): ui.Modifier =
        ModifierChain(modifier.onGloballyPositioned { onPositioned(it) })
}
