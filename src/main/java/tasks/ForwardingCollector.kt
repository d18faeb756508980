package tasks

import androidx.datastore.preferences.core.Preferences
import contacts.ContactCache
import contacts.MutedContactsCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that hands each upstream value on to [downstream]; [kind] selects the step. Kind 16
 * reads the muted-contacts map (contact hash to expiry millis) that [extra], a ContactCache, keeps
 * as JSON in the preferences, and emits an empty map when none is stored.
 */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val downstream: FlowCollector<Any?>, @JvmField val extra: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            16 -> {
                val preferences = if (value is m5.a_2) value.preferences else value as Preferences
                val json = preferences[MutedContactsCache.mutedContactsKey.key] as String?
                downstream.emit(json?.let { (extra as ContactCache).store.adapter.fromJson(it) } ?: emptyMap<String, Long>())
            }
            else -> downstream.emit(value)
        }
    }
}
