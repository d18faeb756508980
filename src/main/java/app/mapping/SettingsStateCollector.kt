package app.mapping

import alarm.AlarmMode
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import preferences.PreferenceMap

/**
 * The collector that WrappedFlow and the service's location coroutine wrap around their downstream; [tag] picks the
 * mapping of SettingsStateMapper.kt that each value goes through. 11 gives the location sharing mode of the stored
 * preferences, 12 whether the location is shared all the time; values of the other tags are handed on as they are.
 */
class SettingsStateMapper(val next: FlowCollector<Any?>, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (tag) {
        11, 12 -> flowOf((value as? PreferenceMap)?.preferences ?: value as Preferences).mapAlarmMode()
            .collect { next.emit(if (tag == 11) it else it == AlarmMode.ALWAYS) }
        else -> next.emit(value)
    }
}
