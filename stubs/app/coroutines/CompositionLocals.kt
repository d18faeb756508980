// Compose UI's LocalDensity under the name compiled-Compose Java reads, as a units.ScreenSize.
package app.coroutines

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import units.ScreenSize

object CompositionLocals {
    @JvmField val localScreenSize = compositionLocalWithComputedDefaultOf { ScreenSize(LocalDensity.currentValue) }
}
