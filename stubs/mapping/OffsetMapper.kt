// The offset lambda of Compose animation's slideInVertically / slideOutVertically (kinds 2 and 4, the ones compiled
// code builds): a slide of the content's size gives (0, offsetY(height)), offsetY the caller's function.
package mapping

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class OffsetMapper(private val offsetY: functions.Function1, @JvmField val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize) = IntOffset(0, offsetY(size.height) as Int)
}
