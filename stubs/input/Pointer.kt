// Stand-ins for Compose's pointer-input types and the coroutine-context key that marks an infinite-animation policy.
package input

import androidx.compose.ui.platform.InfiniteAnimationPolicy

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

object FrameScaleKey {
    @JvmField
    val KEY = InfiniteAnimationPolicy.Key
}
