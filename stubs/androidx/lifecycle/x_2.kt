// Lifecycle's LifecycleRegistry under its short name, as a back-stack entry's state reads it: d is the current state.
package androidx.lifecycle

class x_2(private val lifecycle: Lifecycle) {
    val d: Lifecycle.State get() = lifecycle.currentState
}
