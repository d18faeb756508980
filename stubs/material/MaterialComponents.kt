// Material3's HorizontalDivider under the name compiled-Compose Java calls (thickness in dp, colour packed in a long).
package material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import c1.call

object MaterialComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun divider(modifier: Modifier, thickness: Float, color: Long, composer: runtime.Composer, changed: Int) {
        composer.call { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
    }
}
