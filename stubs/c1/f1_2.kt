// Stand-in for Compose's MutableFloatState (c1.f1_2.i sets the float value).
package c1

import androidx.compose.runtime.MutableFloatState

interface f1_2 : MutableFloatState {
    fun i(value: Float) {
        floatValue = value
    }
}
