// Compose foundation-layout's padding under the names compiled-Compose Java calls; paddingWithDefaults is
// padding(horizontal, vertical) with its default mask (bit 1: vertical 0, bit 2: horizontal 0).
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.call
import modifier.ModifierChain

object Layouts {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): modifier.Modifier =
        ModifierChain(modifier.padding(horizontal.dp, vertical.dp))

    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): modifier.Modifier =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** Compose foundation-layout's Spacer(modifier), with the caller's composer. */
    @JvmStatic fun spacer(composer: runtime.Composer, modifier: Modifier) = composer.call { Spacer(modifier) }
}
