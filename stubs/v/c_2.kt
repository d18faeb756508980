// Compose animation's Animatable (v.c_2) and AnimationSpec (v.j) under their short names; c animates to a target in compiled form.
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import lambdas.suspendCall
import kotlin.coroutines.Continuation

typealias j = AnimationSpec<Float>

class c_2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        @JvmStatic
        fun c(anim: c_2?, target: Float, spec: j?, cont: Continuation<Any?>, mask: Int): Any? =
            suspendCall(cont) { if (spec != null) anim!!.animatable.animateTo(target, spec) else anim!!.animatable.animateTo(target) }
    }
}
