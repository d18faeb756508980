// Colours of Compose's material icons under the names compiled icon bodies read: the icon path's fill (black,
// as the material icons are built) and the player controls' tint (white over the video).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField val iconFill: Long = Color.Black.value.toLong()
    @JvmField val iconTint: Long = Color.White.value.toLong()
}
