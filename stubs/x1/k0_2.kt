// Compose's TransformOrigin constants under a short name: b the centre.
package x1

import androidx.compose.ui.graphics.TransformOrigin

object k0_2 {
    val b = TransformOrigin.Center
}
