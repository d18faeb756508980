package app.ledevents

import app.led.LedEffectPlayer

/** Makes each LED event the player's latest state, and keeps it in [latest]. */
class LedEventHandler(private val latest: kotlin.jvm.internal.s_2?, private val player: LedEffectPlayer, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        latest?.a = event
        player.state.value = event
    }
}
