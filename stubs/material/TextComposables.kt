// Material3's Text under the name compiled-Compose Java calls; the parameters and defaults mask are z0.z4_2.b's.
package material

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.Modifier

object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long, fontWeight: d3.s_2?,
        letterSpacing: Long, textAlign: k3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: z2.m0_2?, composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = z0.z4_2.b(text, modifier, color, autoSize, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
