package service.coroutines

import alarm.AlarmMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.Preferences

/** What shares the location by the stored settings: [settingsRepository] holds them, and the location is shared while either flag holds. */
interface LocationSettingsOwner {
    val settingsRepository: Preferences

    /** True while the settings share the location all the time. */
    val sharingAlways: MutableStateFlow<Boolean>

    /** True while the location is shared only during an alarm. */
    val sharingInAlarm: MutableStateFlow<Boolean>
}

/** Applies each location setting to [owner]: [kind] 0 takes the sharing mode, 1 whether the location is shared all the time. */
class LocationSettingsAction(private val owner: LocationSettingsOwner, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) owner.sharingInAlarm.value = value == AlarmMode.ALARM_ONLY else owner.sharingAlways.value = value as Boolean
    }
}
