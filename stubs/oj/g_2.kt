// Stands in for maps-compose's CameraPositionState under its short name: the camera position it holds (a snapshot state, so a map shows a change).
package oj

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.CameraPosition

open class g_2(position: CameraPosition) : maps.MapSettings {
    var position by mutableStateOf(position)
}
