// Google Maps' CameraUpdateFactory.newCameraPosition under the name a merged dispatcher calls.
package app.mapsupdate

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition

object CameraUpdates {
    @JvmStatic
    fun fromPosition(position: CameraPosition) = CameraUpdate(position)
}
