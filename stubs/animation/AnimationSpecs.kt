// Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) under the name compiled-Compose Java calls,
// with its default mask: bit 0 keeps the default damping ratio, bit 1 the default stiffness, bit 2 no threshold.
package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

object AnimationSpecs {
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec = SpringSpec(
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold as IntOffset?
        )
    )
}
