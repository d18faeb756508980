package app.led

import app.camera.CameraLedController
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import lambdas.suspendCall
import settings.LedColor
import settings.WhiteLedMode
import kotlin.coroutines.Continuation

/** Plays on the camera LED the pattern that the LED settings give for the latest call event. */
class LedEffectPlayer(@JvmField val store: Store, private val led: CameraLedController) {
    /** The latest LED event, as the event handler sets it. */
    @JvmField val state = MutableStateFlow<Any?>(null)

    class Store(private val settingsFlow: Flow<Any?>) {
        @JvmField val events = Events()

        fun settings(): Flow<Any?> = settingsFlow
    }

    class Events {
        @JvmField val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    private suspend fun play(effect: LedColor) {
        when (effect) {
            LedColor.RED -> hold(RED)
            LedColor.GREEN -> hold(GREEN)
            LedColor.BLINK_RED -> blink(RED, 0)
            LedColor.BLINK_RED_ALTERNATING_LED -> blink(RED, WHITE)
        }
    }

    private suspend fun play(effect: WhiteLedMode) {
        when (effect) {
            WhiteLedMode.WHITE -> hold(WHITE)
            WhiteLedMode.BLINK_WHITE -> blink(WHITE, 0)
        }
    }

    private suspend fun hold(color: Int): Nothing {
        led.setLedColor(color)
        awaitCancellation()
    }

    private suspend fun blink(on: Int, off: Int): Nothing {
        while (true) {
            led.setLedColor(on)
            led.delay(500L)
            led.setLedColor(off)
            led.delay(500L)
        }
    }

    companion object {
        private const val RED = 0xFF0000
        private const val GREEN = 0x00FF00
        private const val WHITE = 0xFFFFFF

        @JvmStatic
        fun playPattern(player: LedEffectPlayer?, effect: LedColor, cont: Continuation<Any?>): Any? = suspendCall(cont) { player!!.play(effect) }

        @JvmStatic
        fun playColorPattern(player: LedEffectPlayer?, effect: WhiteLedMode, cont: Continuation<Any?>): Any? =
            suspendCall(cont) { player!!.play(effect) }
    }
}
