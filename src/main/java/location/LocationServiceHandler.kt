package location

import android.content.Context
import app.location.LocationTracker
import app.result.AuthRepository
import com.google.android.gms.internal.location.zzbi
import com.renlatra.almetor.calls.CallRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import locationreq.LocationSpec
import metadata.ClassMetadataVisitor
import prefs.Preferences
import prefsdata.PreferencesDataStore
import service.coroutines.LocationSettingsCoroutine
import service.coroutines.LocationSettingsOwner
import service.coroutines.RecordingController

/**
 * Shares the device location with the contacts while the service runs, as the location settings say: all the time,
 * or only while an alarm call is on. Each fix from [locationClient] goes through [capabilities], the home repository,
 * to the backend, and is kept in [auth] as the last location.
 */
class LocationServiceHandler(
    val context: Context,
    val auth: AuthRepository,
    val capabilities: ClassMetadataVisitor,
    val usbHelper: Any?,
    val calls: CallRepository,
    val locationClient: Any?,
    val locationRequest: Any?
) : RecordingController, LocationSettingsOwner {
    val isRunning = MutableStateFlow(false)

    override val settingsRepository = Preferences(PreferencesDataStore.dataStoreDelegate.a(context, PreferencesDataStore.delegatedProperties[0]))
    override val sharingAlways = MutableStateFlow(false)
    override val sharingInAlarm = MutableStateFlow(false)

    private val tracker = LocationTracker(capabilities, auth)

    override suspend fun run() = coroutineScope {
        isRunning.value = true
        val scope = mn.d_2(coroutineContext)
        val work = listOf(
            launch { LocationSettingsCoroutine(this@LocationServiceHandler, 0)(scope) },
            launch { LocationSettingsCoroutine(this@LocationServiceHandler, 1)(scope) },
            launch {
                combine(sharingAlways, sharingInAlarm, calls.isInCall()) { always, inAlarm, inCall -> always || inAlarm && inCall }
                    .distinctUntilChanged()
                    .collectLatest { share -> if (share) tracker.track(locationClient as zzbi, locationRequest as LocationSpec.Request) }
            },
        )
        isRunning.first { !it }
        work.forEach { it.cancel() }
    }
}
