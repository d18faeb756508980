// Compose animation's enter togetherWith exit (a ContentTransform) under the name a merged dispatcher calls.
package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object Transitions {
    @JvmStatic
    fun pair(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
