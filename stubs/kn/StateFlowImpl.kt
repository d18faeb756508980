// kotlinx.coroutines.flow.StateFlowImpl, which Java outside its package can't see, under a name it can use.
package kn

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl<T> private constructor(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state {
    constructor(value: T) : this(MutableStateFlow(value))

    /** Sets update when expect is null or the current value. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expect: Any?, update: Any?): Boolean =
        if (expect == null) true.also { state.value = update as T } else state.compareAndSet(expect as T, update as T)
}
