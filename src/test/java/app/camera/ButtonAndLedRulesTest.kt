/*
 * Robolectric tests of three rules of the camera's button and LEDs. Button states written into the
 * camera source's recording state, spaced by idling the main looper, must come out of
 * buttonGestures as single, double and long presses. FlowStateMachine must turn gestures into
 * bindings or call handling according to a fixed keybinding state. LedEffectPlayer must map every
 * LED enum entry to its preset.
 */
package app.camera

import android.os.Looper
import app.component.AppComponent
import app.dispatch.FlowStateMachine
import app.led.LedEffectPlayer
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.settings.model.KeybindingSettings
import gesture.DoublePress
import gesture.LongPress
import gesture.SinglePress
import java.time.Duration
import keys.KeyActionDispatcher
import keys.KeybindingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import options.LedColor
import options.LedPattern
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AppButtonAction

/** The rules that turn camera button presses into gestures and gestures into key bindings, and LED settings into LED presets. */
@RunWith(RobolectricTestRunner::class)
class ButtonAndLedRulesTest {
    /**
     * The app's generated component, which supplies both the capture controller and the LED
     * presets.
     */
    private val component = (RuntimeEnvironment.getApplication() as AlmeTorApplication).generatedComponent() as AppComponent
    private val capture = component.cameraRepositoryProvider.get()
    private val scope = MainScope()

    /**
     * Cancels the gesture collector launched on the main scope and resets AppInstance before the
     * next test.
     */
    @After fun stop() {
        scope.cancel()
        appcore.AppInstance.reset()
    }

    /**
     * Runs the main looper's tasks that fall due within millis of simulated time.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Sets the button state, then holds it for heldFor milliseconds before the next change.
     */
    private fun button(pressed: Boolean, heldFor: Long) {
        capture.cameraSource.recordingState.value = ButtonState(pressed)
        advance(heldFor)
    }

    @Test
    fun pressesBecomeSingleDoubleAndLongPresses() {
        val gestures = ArrayList<Any?>()
        scope.launch { capture.buttonGestures().collect { gestures.add(it) } }
        // Lets the collector start before the first press, so no state change is missed.
        advance(10)
        // A 200 ms press, then a 400 ms quiet gap, is expected as SinglePress.
        button(true, 200); button(false, 400)
        // Two 100 ms presses 100 ms apart, then a 400 ms gap, are expected as one DoublePress; the
        // 1200 ms hold below is expected as LongPress.
        button(true, 100); button(false, 100); button(true, 100); button(false, 400)
        button(true, 1200); button(false, 400)
        assertEquals(listOf(SinglePress, DoublePress, LongPress), gestures)
    }

    /**
     * Fake dispatcher that records each request in order: call-handling steps as strings, bindings
     * as their actions.
     */
    private class Dispatcher : KeyActionDispatcher {
        val done = ArrayList<Any>()
        override suspend fun answerOrCancel(state: KeybindingState) { done.add("answerOrCancel") }
        override suspend fun runBinding(scope: CoroutineScope, action: AppButtonAction) { done.add(action) }
        override suspend fun choosePending(state: KeybindingState) { done.add("choosePending") }
    }

    /**
     * Feeds the gestures one by one into a FlowStateMachine whose state is fixed, then returns
     * what the fake recorded; runBlocking waits for work launched in its scope.
     */
    private fun handled(state: KeybindingState, vararg gestures: Any): List<Any> = runBlocking {
        val dispatcher = Dispatcher()
        val machine = FlowStateMachine(flowOf(state), dispatcher, this)
        for (gesture in gestures) machine.emit(gesture)
        dispatcher.done
    }

    @Test
    fun gesturesRunTheirBindingsUnlessACallIsActiveOrRinging() {
        val bindings = KeybindingSettings(AppButtonAction.ALARM, AppButtonAction.RECORD, AppButtonAction.ALARM_AND_RECORD)
        val idle = KeybindingState(bindings, null, false, false, emptyList())
        assertEquals(listOf(AppButtonAction.ALARM, AppButtonAction.RECORD, AppButtonAction.ALARM_AND_RECORD),
            handled(idle, SinglePress, DoublePress, LongPress))
        // While a call rings in, three gestures yield a single answerOrCancel and no binding.
        assertEquals(listOf("answerOrCancel"), handled(idle.copy(isIncoming = true), SinglePress, DoublePress, LongPress))
        assertEquals(listOf("answerOrCancel"), handled(idle.copy(isOutgoing = true), SinglePress, LongPress))
        // With a pending entry, the single press chooses it and the double press still runs
        // RECORD.
        assertEquals(listOf("choosePending", AppButtonAction.RECORD), handled(idle.copy(pending = listOf("c1")), SinglePress, DoublePress))
        assertEquals(emptyList<Any>(), handled(idle.copy(activeCall = "call"), SinglePress, DoublePress, LongPress))
    }

    @Test
    fun ledSettingsChooseTheirPresets() {
        val presets = component.ledPresetsProvider.get()
        // The player gets an empty store flow, because only its effectOf mapping is checked.
        val player = LedEffectPlayer(LedEffectPlayer.Store(flowOf()), capture.cameraSource.led, presets)
        // The expected effects follow LedColor.entries in declaration order, so reordering the
        // enum changes this list.
        assertEquals(listOf(SolidColor(0xFF0000), Blink(0xFF0000), presets.TripleFlow, presets.DoubleFlow, presets.redFlow, SolidColor(0x00FF00)),
            LedColor.entries.map { player.effectOf(it) })
        assertEquals(listOf(presets.TransitionFlow, SolidColor(0xFFFFFF), Blink(0xFFFFFF), presets.SingleFlow, SolidColor(0), presets.tintColor),
            LedPattern.entries.map { player.effectOf(it) })
    }
}
