// Stand-in for Compose's CacheDrawScope (drawWithCache): the cache parameters, a density, and the draw block kept for the pass.
package draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawCacheScope(@JvmField val params: Params, density: Density) : Density by density {
    @JvmField
    var drawBlock: Any? = null

    /** Keeps [block] to draw behind the content; returns it as the cache result. */
    fun onDrawBehind(block: Any?): Any? {
        drawBlock = block
        return block
    }

    interface Params {
        fun size(): Size

        val layoutDirection: LayoutDirection
    }
}
