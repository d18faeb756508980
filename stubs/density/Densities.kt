// Stand-in for Compose's Density(context) factory (AndroidDensity.android.kt).
package density

import android.content.Context
import androidx.compose.ui.unit.Density
import units.ScreenDensity

object Densities {
    @JvmStatic
    fun fromContext(context: Context): ScreenDensity = object : ScreenDensity, Density by Density(context) {}
}
