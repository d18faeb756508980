// Stand-in for Compose's ResourceFont and its FontVariation.Settings, as the platform typeface loader reads them.
package fonts

import android.graphics.Paint

class FontResource(@JvmField val resId: Int, @JvmField val variations: FontVariations)

/** The font's variation settings, in order. */
class FontVariations(@JvmField val settings: ArrayList<Any?>)

object TypefacePaints {
    /** One Paint per thread, reused to apply variation settings. */
    @JvmField
    val paintCache: ThreadLocal<Paint> = ThreadLocal()
}
