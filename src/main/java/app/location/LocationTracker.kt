package app.location

import android.location.Location
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows the device location: each fix is kept; without one the tracker waits a poll interval. */
class LocationTracker(val repository: Repository = Repository()) {
    class Repository(private val pollMillis: Long = 60000L) {
        val location = MutableStateFlow<Location?>(null)
        val polledBy = MutableStateFlow<String?>(null)

        fun updateLocation(location: Location) {
            this.location.value = location
        }

        suspend fun pollAndDelay(deviceId: String?) {
            polledBy.value = deviceId
            delay(pollMillis)
        }
    }
}
