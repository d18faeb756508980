// Compose foundation's clickable modifier under the name compiled-Compose Java calls, with its default mask
// (bit 1: enabled, bit 2: no click label, bit 4: no role).
package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import functions.ZeroArgFunction
import modifier.ModifierChain

object ClickableModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: ZeroArgFunction, mask: Int): modifier.Modifier =
        ModifierChain(modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else label, if (mask and 4 != 0) null else role as Role?) { onClick() })
}
