// Stand-in for a merged library class (obfuscated form): the key type of an image-cache entry, built with a dimension.
// b is Compose's Font(resource id, weight).
package wg

import androidx.compose.ui.text.font.Font
import d3.s_2
import d3.x_2

open class b_2(@JvmField val dimension: Int) {
    companion object {
        @JvmStatic
        fun b(resId: Int, weight: s_2): x_2 = x_2(Font(resId, weight.weight))
    }
}
