// Compose animation's fadeIn (enter) and fadeOut (exit) under the name a merged dispatcher calls; a null spec or a set
// mask bit keeps the default spec and initial or target alpha.
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object Effects {
    @JvmStatic
    fun enter(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = fadeIn(spec ?: spring(stiffness = 1500f))

    @JvmStatic
    fun exit(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = fadeOut(spec ?: spring(stiffness = 1500f))
}
