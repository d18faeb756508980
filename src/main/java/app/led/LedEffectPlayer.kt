package app.led

import app.blink.LedPresets
import app.blink.LedSwitchMaps
import app.camera.CameraLedController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import options.LedColor
import options.LedPattern
import kotlin.coroutines.Continuation

/** Plays on the camera's LED the preset that the LED settings choose for the latest LED state. */
class LedEffectPlayer(@JvmField val store: Store, private val led: CameraLedController, private val presets: LedPresets) {
    /** The latest LED event, as the event handler sets it. */
    @JvmField val state = MutableStateFlow<Any?>(null)

    class Store(private val settingsFlow: Flow<Any?>) {
        @JvmField val events = Events()

        fun settings(): Flow<Any?> = settingsFlow
    }

    class Events {
        @JvmField val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    /** The coloured LED's preset for [color], by the cases of the settings' switch map. */
    fun effectOf(color: LedColor): LedEffect = when (LedSwitchMaps.`$SwitchMap$options$LedColor`[color.ordinal]) {
        1 -> presets.keyColor
        2 -> presets.redTint
        3 -> presets.TripleFlow
        4 -> presets.DoubleFlow
        5 -> presets.redFlow
        else -> presets.greenColor
    }

    /** The white LED's preset for [pattern]. */
    fun effectOf(pattern: LedPattern): LedEffect = when (LedSwitchMaps.`$SwitchMap$options$LedPattern`[pattern.ordinal]) {
        1 -> presets.TransitionFlow
        2 -> presets.whiteColor
        3 -> presets.whiteTint
        4 -> presets.SingleFlow
        5 -> presets.offColor
        else -> presets.tintColor
    }

    companion object {
        @JvmStatic
        fun playPattern(player: LedEffectPlayer?, effect: LedColor, cont: Continuation<Any?>): Any? =
            player!!.led.play(player.effectOf(effect))

        @JvmStatic
        fun playColorPattern(player: LedEffectPlayer?, effect: LedPattern, cont: Continuation<Any?>): Any? =
            player!!.led.play(player.effectOf(effect))
    }
}
