package app.led

import app.almetor.async.CoroutineTasks
import com.renlatra.almetor.settings.model.LedSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Plays each (event, settings) pair through the player; a pair without loaded settings plays nothing. */
class LedEffectCollector(private val player: LedEffectPlayer, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as Pair<*, *>).second !is LedSettings || value.first !is app.ledevents.LedEvent) return
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineTasks(3, null, player).invoke(value, it) }
    }
}
