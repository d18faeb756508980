// Stands in for maps-compose's MarkerState (maps need Google's servers and the Play services app) under its short name: a holds the marker's position.
package oj

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng

class b1_2(position: LatLng) {
    @JvmField val a: Position = Position(position)

    /** The position as a Compose state; setValue is how the compiled callers write it. */
    class Position(position: LatLng) {
        val state: MutableState<LatLng> = mutableStateOf(position)

        fun setValue(value: LatLng) {
            state.value = value
        }
    }
}
