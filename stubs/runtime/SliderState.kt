// Material3's SliderState (a final class) under the name the player's state listener writes the position to.
package runtime

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SliderState(@JvmField val state: androidx.compose.material3.SliderState) {
    fun setValue(value: Float) {
        state.value = value
    }
}
