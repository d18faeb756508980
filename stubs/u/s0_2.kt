// Compose animation's Scale under its short name: the scale to start or end at, around its origin, with its spec.
package u

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

class s0_2(@JvmField val scale: Float, val origin: TransformOrigin, @JvmField val spec: FiniteAnimationSpec<Float>)
