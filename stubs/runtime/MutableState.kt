// Compose's state object (mutableStateOf's) under the name the player's state listener holds it by.
package runtime

import androidx.compose.runtime.mutableStateOf

class MutableState<T>(value: T) : MutableValue<T>, c1.a1_2<T>, androidx.compose.runtime.MutableState<T> by mutableStateOf(value)
