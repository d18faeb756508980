// Compose foundation-layout's WindowInsetsSides under the name a merged dispatcher picks one from (start, top, end,
// bottom), as c0.b_2.y hands them to its side selector.
package app.util2

import androidx.compose.foundation.layout.WindowInsetsSides

class SideValues private constructor() {
    @JvmField val start: Any = WindowInsetsSides.Start
    @JvmField val top: Any = WindowInsetsSides.Top
    @JvmField val end: Any = WindowInsetsSides.End
    @JvmField val bottom: Any = WindowInsetsSides.Bottom

    companion object {
        @JvmField val sides = SideValues()
    }
}
