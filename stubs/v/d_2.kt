// Compose animation's tween(durationMillis, delayMillis, easing) under its short name, in its compiled default
// form: bits 2 and 4 of the mask leave the delay and the easing at their defaults.
package v

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d_2 {
    @JvmStatic
    fun m(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> =
        tween(durationMillis, easing = if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** Plain stand-in for a Compose state's value converter (a library branch of app.callbacks.DispatchFunction, kind 21). */
    class Converter(@JvmField val b: Function1<Any?, Any?>)

    @JvmField val j = Converter { it }
}
