package app.location

import app.alarm.defaultLocation
import com.google.android.gms.maps.model.LatLng

/** Where a map's camera starts: the home screen's default location. */
object MapDefaults {
    @JvmField val center: LatLng = defaultLocation
}
