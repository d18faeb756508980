// Compose animation's fadeOut(spec) under the name a compiled transition block uses: u.h0_2.b.
package app.anim

import androidx.compose.animation.core.FiniteAnimationSpec

object AnimationHelper {
    fun fromSpec(spec: FiniteAnimationSpec<Float>, mask: Int) = u.h0_2.b(spec, mask)
}
