package app.ui

import c1.a1_2

/** Writes what it is given into [state] (kind 5: a box's layout coordinates, once placed). */
class StateWriter(private val state: a1_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
