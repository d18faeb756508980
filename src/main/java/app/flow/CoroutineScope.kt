package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Signal that frame and audio callbacks raise: emit(expect, value) sets [state] to value when
 * expect is null, or when it still holds expect.
 */
class CoroutineScope(@JvmField val state: MutableStateFlow<Any?>) {
    fun emit(expect: Any?, value: Any?): Boolean {
        if (expect == null) {
            state.value = value
            return true
        }
        return state.compareAndSet(expect, value)
    }
}
