// Stand-in for Compose animation's Transition internals (obfuscated form): a.p0() is the current state, d the target state.
package v

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class r1_2(@JvmField val transition: Transition<Any?>) {
    @JvmField val a = Current()
    @JvmField val d: State<Any?> = derivedStateOf { transition.targetState }

    /** The transition's restart call with a target (compiled UpdateScopeAction's default kind, on no job's path): plain, it moves nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun a(target: Any?, composer: c1.u_2, changed: Int) {}

    inner class Current {
        fun p0(): Any? = transition.currentState
    }
}
