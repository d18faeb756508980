// Plain stand-in for a merged library's composition local of its theme colours; unprovided, the background is Compose's
// unspecified colour.
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object LocalColorSlot {
    @JvmField val local: ProvidableCompositionLocal<ThemeColor> = staticCompositionLocalOf { ThemeColor(Color.Unspecified.value.toLong()) }
}
