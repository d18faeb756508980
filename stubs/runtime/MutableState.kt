// Compose's state object (mutableStateOf's) under the name the player's state listener holds it by.
package runtime

import androidx.compose.runtime.mutableStateOf

class MutableState<T>(value: T) : MutableValue<T>, androidx.compose.runtime.MutableState<T> by mutableStateOf(value)
