package location

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import service.coroutines.RecordingController

/**
 * Shares the device location while the service runs. Play services' location client is not
 * reachable here, so no fixes arrive; the handler runs until the service ends.
 */
class LocationServiceHandler(
    val context: Context,
    val auth: Any?,
    val capabilities: Any?,
    val usbHelper: Any?,
    val calls: Any?,
    val locationClient: Any?,
    val locationRequest: Any?
) : RecordingController {
    val isRunning = MutableStateFlow(false)

    override suspend fun run() {
        isRunning.value = true
        isRunning.first { !it }
    }
}
