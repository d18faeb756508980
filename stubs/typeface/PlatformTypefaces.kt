// Stand-in for Compose's platform typeface factory: a family name with a weight and style (1 = italic).
package typeface

import android.graphics.Typeface
import font.FontWeight

object PlatformTypefaces {
    @JvmStatic
    fun create(familyName: String?, weight: FontWeight, style: Int): Typeface =
        Typeface.create(Typeface.create(familyName, Typeface.NORMAL), weight.weight, style == 1)
}
