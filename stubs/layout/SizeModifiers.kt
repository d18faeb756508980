// Compose foundation-layout's size modifiers under the names compiled-Compose Java calls.
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifier.ModifierChain

object SizeModifiers {
    /** fillMaxWidth(fraction) as the compiled home status area calls it, typed as a ui.Modifier. */
    @JvmStatic fun fillMax(modifier: Modifier, fraction: Float): ui.Modifier = ModifierChain(modifier.fillMaxWidth(fraction))

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): modifier.Modifier = ModifierChain(modifier.fillMaxWidth(fraction))

    @JvmStatic fun width(modifier: Modifier, width: Float): modifier.Modifier = ModifierChain(modifier.width(width.dp))

    @JvmStatic fun size(modifier: Modifier, size: Float): modifier.Modifier = ModifierChain(modifier.size(size.dp))
}
