// Compose animation's EnterTransition under the name compiled-Compose Java builds; toCompose() is the real one (its slide).
package transitions

import androidx.compose.animation.slideIn

class EnterTransition(@JvmField val data: TransitionData) {
    fun toCompose(): androidx.compose.animation.EnterTransition =
        data.slide?.let { slideIn(it.animationSpec.spec, it.slideOffset) } ?: androidx.compose.animation.EnterTransition.None
}
