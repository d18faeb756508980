package metadata

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import clientapi.ClientApi
import com.renlatra.almetor.home.api.model.UpdateLocationRequest
import kotlinx.coroutines.delay
import permissions.PermissionChecker

/**
 * The home repository the location handler shares through: [target] is the backend's home API (clientapi.ClientApi),
 * which passes each location on to the contacts; [permissions] tells whether locations may be read.
 */
open class ClassMetadataVisitor(@JvmField val target: Any?, @JvmField val permissions: PermissionChecker) {
    val canReadLocation: Boolean
        get() = permissions.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Sends [location] to the backend; a failed request is dropped, the next location goes out anyway. */
    suspend fun updateLocation(location: Location) {
        runCatching { (target as ClientApi).updateLocation(UpdateLocationRequest(location.latitude, location.longitude)) }
    }

    /** Without a location there is nothing to send: waits one update interval of the location request. */
    suspend fun pollAndDelay(deviceId: String?) = delay(60000L)
}
