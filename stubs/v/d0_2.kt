// Plain stand-in for a Compose animation's state under its short name (a merged class's library branch,
// app.ui.MultiActionLambda kind 3): a and b the bounds, d the animation, s.b whether it must restart, e and f its flags.
package v

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class d0_2 {
    @JvmField var a: Float? = null
    @JvmField var b: Float? = null
    @JvmField var d: i1_2? = null
    @JvmField val s = Restart()
    @JvmField var e = false
    @JvmField var f = false

    class Restart {
        @JvmField val b: MutableState<Any?> = mutableStateOf(false)
    }
}
