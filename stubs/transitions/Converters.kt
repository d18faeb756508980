// Compose animation's VectorConverter values under the names compiled-Compose Java reads.
package transitions

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset
import animation.TypeConverter

object Converters {
    @JvmField val INT_OFFSET = TypeConverter(IntOffset.VectorConverter)
}
