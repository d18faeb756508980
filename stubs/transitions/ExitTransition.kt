// Compose animation's ExitTransition under the name compiled-Compose Java builds; toCompose() is the real one (its slide).
package transitions

import androidx.compose.animation.slideOut

class ExitTransition(@JvmField val data: TransitionData) {
    fun toCompose(): androidx.compose.animation.ExitTransition =
        data.slide?.let { slideOut(it.animationSpec.spec, it.slideOffset) } ?: androidx.compose.animation.ExitTransition.None
}
