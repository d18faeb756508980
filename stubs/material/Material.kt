// Stand-ins for Compose material internals: a colour read at draw time, a panel's drag state, a scale source.
package material

import androidx.compose.ui.graphics.Color

fun interface ColorSource {
    fun color(): Color
}

interface PanelState

interface ScaleSource
