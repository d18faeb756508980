// Compose's font types under their short names, each holding the real one.
// s_2 is a FontWeight (e normal, f medium, r semi-bold), x_2 a Font, l_2 a FontFamily made of x_2 fonts.
package d3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class s_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val e = s_2(FontWeight.Normal)
        @JvmField val f = s_2(FontWeight.Medium)
        @JvmField val r = s_2(FontWeight.SemiBold)
    }
}

class x_2(@JvmField val font: Font)

class l_2(fonts: List<x_2>) {
    @JvmField val family: FontFamily = FontFamily(fonts.map { it.font })
}
