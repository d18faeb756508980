// Compose animation's tween under the name a compiled transition block uses: v.d_2.m.
package app.anim.spec

import androidx.compose.animation.core.Easing

object SpecFactory {
    fun create(durationMillis: Int, mask: Int, easing: Easing?) = v.d_2.m(durationMillis, mask, easing)
}
