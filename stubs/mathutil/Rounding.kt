// Compose's Offset.round() under the name app.dispatch.ActionDispatcher uses: the offset rounded to whole pixels, packed as an IntOffset.
package mathutil

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round

object Rounding {
    @JvmStatic fun round(offset: Offset): Long = offset.round().let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
}
