// Compose animation's enter and exit transitions (EnterExitTransitionKt) under their short names: a fadeIn,
// b fadeOut, c slideInHorizontally and d slideOutHorizontally (the offset block gets the full width).
package u

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

object h0_2 {
    @JvmStatic
    fun a(spec: FiniteAnimationSpec<Float>, mask: Int) = m0_2(fadeIn(spec))

    @JvmStatic
    fun b(spec: FiniteAnimationSpec<Float>, mask: Int) = n0_2(fadeOut(spec))

    @JvmStatic
    fun c(offset: (Any?) -> Any?) = m0_2(slideInHorizontally { offset(it) as Int })

    @JvmStatic
    fun d(offset: (Any?) -> Any?) = n0_2(slideOutHorizontally { offset(it) as Int })
}
