package app.lambdas

import androidx.datastore.preferences.core.stringPreferencesKey
import app.events.EventRecord
import alarm.AlarmMode
import alarm.AlarmModeKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import preferences.PreferenceMap

/** Writes the location-sharing mode (kind 20) or an event record under its key. */
class TransactionBlock(private val kind: Int, completion: Any?, private val record: Any?) : suspend (PreferenceMap) -> Unit {
    override suspend fun invoke(map: PreferenceMap) {
        when (record) {
            is AlarmMode -> map.preferences[AlarmModeKey.key] = record.name
            is EventRecord -> map.preferences[stringPreferencesKey(record.key)] = record.value
        }
    }
}

/** A child job that keeps a gesture scope alive until it is cancelled. */
class LaunchedBlock(arity: Int, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitCancellation()
}

/** The latest values of the combined flows, in order. */
class CombineTransform(arity: Int, completion: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}
