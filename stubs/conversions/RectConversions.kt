// Stand-in for Compose's RectHelper (IntRect.toAndroidRect).
package conversions

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

object RectConversions {
    @JvmStatic
    fun toAndroidRect(bounds: IntRect): Rect = bounds.toAndroidRect()
}
