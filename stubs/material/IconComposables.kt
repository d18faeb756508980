// Material3's Icon under the name compiled icon bodies call, with the compiled call's composer, changed flags
// and default mask (bit 4: no modifier, bit 8: the content colour as tint).
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import c1.call
import vector.ImageVector

object IconComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: runtime.Composer, changed: Int, mask: Int) {
        composer.call {
            Icon(icon.vector, description, modifier ?: Modifier, if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
    }
}
