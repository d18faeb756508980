// Stands in for maps-compose's camera position state as a merged dispatcher's map branch uses it: under lock, a
// position goes to the map once there is one (currentMap), else it waits in pendingPosition.
package app.maps

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.CameraPosition

class MapCameraState {
    @JvmField val lock = Any()
    @JvmField var map: MapDelegate? = null
    @JvmField val pendingPosition = mutableStateOf<CameraPosition?>(null)

    fun currentMap(): MapDelegate? = map
}
