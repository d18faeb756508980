package app.dispatch

import app.contacts.OnlineContact
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import units.ScreenSize

/**
 * The compiled map's camera effect (app.alarm.MapContainer launches it keyed on [contact]): the camera points at the
 * last location the contact shared; a contact with none leaves the camera where it is.
 */
class MapCameraEffect(
    private val contact: OnlineContact?,
    private val camera: maps.MapSettings,
    screenSize: ScreenSize,
    completion: Any?,
    private val kind: Int,
) : functions.Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val location = contact?.location ?: return Unit
        (camera as oj.g_2).position = CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), 15f)
        return Unit
    }
}
