// Compose's Density under the name the compiled map reads it by (app.coroutines.CompositionLocals.localScreenSize).
package units

import androidx.compose.ui.unit.Density

data class ScreenSize(private val base: Density) : Density by base
