// Stand-ins for Compose's Recomposer shutdown state and a composition that records snapshot reads.
package runtime

import kotlinx.coroutines.flow.MutableStateFlow

typealias RunnerState = androidx.compose.runtime.Recomposer.State

class CompositionRunner {
    @JvmField
    val stateLock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val state = MutableStateFlow(RunnerState.Inactive)
}

fun interface ObservedComposition {
    fun recordRead(value: Any?)
}
