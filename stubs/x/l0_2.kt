// Plain stand-in for Compose foundation's focusable node under its short name (library branch of CredentialActionDispatcher,
// kind 7): y is whether it is attached, C hears focus changes, E is the pinned handle, F the focused-bounds node (its S0()
// node's y), B the interaction source, D the focus interaction emitted on it (N0), O0 reports the focused bounds.
package x

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class l0_2 {
    @JvmField var y = false
    @JvmField var C: ((Boolean) -> Unit)? = null
    @JvmField var E: f0.b0_2? = null
    @JvmField var F: l0_2? = null
    @JvmField var B: Any? = null
    @JvmField var D: a0.d_2? = null
    private val scope by lazy { MainScope() }

    fun y0(): CoroutineScope = scope

    fun S0(): l0_2 = this

    open fun O0() {}

    open fun N0(source: Any, interaction: a0.j) {}
}
