// Compose UI's materializeModifier (q1.a_2.c) under the name compiled-Compose Java calls: a modifier made ready for a layout node.
package ui

import androidx.compose.runtime.Composer
import modifier.ModifierChain

object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): Modifier =
        ModifierChain(q1.a_2.c(composer, modifier))
}
