// Stands in for a Compose material component's interaction state: the focused (1), hovered (2) and pressed (4) flags.
package app.state

import androidx.compose.runtime.mutableIntStateOf

class StateHolder {
    val flags = mutableIntStateOf(0)
}
