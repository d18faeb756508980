// Stand-in for Compose's font synthesis: fakes bold or italic on a typeface that lacks them.
package synthesis

import android.graphics.Typeface
import font.Font
import font.FontWeight

object FontSynthesizer {
    /** synthesis bits: 1 weight, 2 style; style 1 is italic. Non-typeface values pass through. */
    @JvmStatic
    fun synthesize(synthesis: Int, typeface: Any?, font: Font, weight: FontWeight, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = synthesis and 1 != 0 && weight.weight >= 600 && font.weight.weight < 600
        val italic = synthesis and 2 != 0 && style == 1 && !typeface.isItalic
        if (!bold && !italic) return typeface
        return Typeface.create(typeface, if (bold) weight.weight else font.weight.weight, italic)
    }
}
