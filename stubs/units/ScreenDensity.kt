// Stand-in for Compose's Density under the recovered name units.ScreenDensity.
package units

import androidx.compose.ui.unit.Density

interface ScreenDensity : Density
