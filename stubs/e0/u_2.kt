// Plain stand-in for Compose foundation's lazy list state under its short name, with the members DispatchFunction2 kind 13
// (its scroll, a library branch on no job's path) uses: d and b its directions, h the pending scroll, f the measure result.
package e0

import androidx.compose.runtime.mutableStateOf

class u_2(initial: n_2) {
    @JvmField var h = 0.0f
    @JvmField var d = false
    @JvmField var b = false
    @JvmField var c: n_2? = null
    @JvmField var k: Remeasurement? = null
    @JvmField val f = mutableStateOf(initial)
    @JvmField val v_3 = mutableStateOf(Unit)
    @JvmField var canBackward = true
    @JvmField var canForward = true

    fun d(): Boolean = canForward

    fun b(): Boolean = canBackward

    fun g(): n_2 = f.value

    fun f(result: n_2, lookahead: Boolean, visible: Boolean) {
        f.value = result
    }

    fun h(consumed: Float, result: n_2) {}

    fun interface Remeasurement {
        fun l()
    }
}
