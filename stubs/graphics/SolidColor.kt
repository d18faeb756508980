// Compose's SolidColor brush (a final class) under the name compiled icon bodies build, from a packed Color.
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    @JvmField val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
