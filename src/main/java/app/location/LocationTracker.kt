package app.location

import android.location.Location
import android.location.LocationListener
import android.os.Looper
import app.events.EventHandler
import app.result.AuthRepository
import com.google.android.gms.internal.location.zzbi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import locationreq.LocationSpec
import metadata.ClassMetadataVisitor

/**
 * Follows the device location: each fix goes to [repository], which shares it with the contacts, and is kept in [auth]
 * as the last location, which the service hands over when it stops.
 */
class LocationTracker(val repository: ClassMetadataVisitor, private val auth: AuthRepository) {
    /** Shares each fix that [client] reports for [request] until cancelled; without the location permission nothing is read. */
    suspend fun track(client: zzbi, request: LocationSpec.Request) {
        if (!repository.canReadLocation) return
        callbackFlow<Location?> {
            val listener = LocationListener { trySend(it) }
            client.requestLocationUpdates(request, listener, Looper.getMainLooper())
            awaitClose { client.removeLocationUpdates(listener) }
        }.onEach { if (it != null) auth.keepLocation(it) }.collect(EventHandler(19, this, Ref.ObjectRef<String>()))
    }
}
