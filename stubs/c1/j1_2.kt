// Stand-in for Compose's snapshot mutable state (c1.j1_2, with the MutableState views c1.a1_2 and c1.p1_2).
package c1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import runtime.MutableValue

interface a1_2<T> : MutableState<T>

interface p1_2<T> : MutableState<T>

/** A snapshot state made by Compose's mutableStateOf, seen under each of the recovered names. */
class j1_2<T>(value: T) : MutableValue<T>, a1_2<T>, p1_2<T>, MutableState<T> by mutableStateOf(value)
