/*
 * Provides one suspend function object whose work is picked by an integer id. Most ids emit one
 * fixed value into a FlowCollector argument. Ids 9 to 12 start a loop on a CameraLedController, id
 * 3 logs and then waits, and any other id waits frame after frame on a CoroutineScope. The
 * companion's blink helpers each set the LED color, wait, turn it off with color 0 and wait again.
 */
package app.alarm

import app.audio2.HueSweepJob
import app.blink.BlinkSequence
import app.camera.CameraLedController
import app.contacts2.PendingFooterLambda
import app.defaults.DefaultValue
import app.frame.frameClockOf
import app.logging.AppLogger
import app.almetor.async.CoroutineTasks
import app.signals.ResetSignal
import callflow.CallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

// Suspend lambdas taking one argument, the body chosen by id.
class CoroutineTask(
    private val id: Int
) : suspend (Any?) -> Any? {
    /**
     * Only id is kept; arity and completion are ignored.
     */
    constructor(arity: Int, completion: Any?, id: Int) : this(id)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            (arg as FlowCollector<Any?>).emit(null)
        }

        1 -> {
            (arg as FlowCollector<Any?>).emit(DefaultValue)
        }

        2 -> {
            (arg as FlowCollector<Any?>).emit(null)
        }

        3 -> {
            AppLogger.log()
            delay(5000L)
            // Returns true only after the five-second delay completes; cancellation during the
            // delay throws instead.
            true
        }

        4 -> {
            (arg as FlowCollector<Any?>).emit(DefaultValue)
        }

        5 -> {
            (arg as FlowCollector<Any?>).emit(DefaultValue)
        }

        6 -> {
            (arg as FlowCollector<Any?>).emit(ResetSignal)
        }

        7 -> {
            (arg as FlowCollector<Any?>).emit(true)
        }

        8 -> {
            (arg as FlowCollector<Any?>).emit(CallState.CONNECTING_TO_TWILIO)
        }

        9 -> {
            (arg as CameraLedController).runLoop(BlinkSequence(2, null))
        }

        10 -> {
            val device = arg as CameraLedController
            device.runLoop(CoroutineTasks(16, null, device))
        }

        11 -> {
            val device = arg as CameraLedController
            device.runLoop(BlinkSequence(device, null, 1))
        }

        12 -> {
            val device = arg as CameraLedController
            device.runLoop(BlinkSequence(device, null, 2))
        }

        else -> {
            val scope = arg as CoroutineScope
            // Waits for one frame after another while the scope is active.
            while (scope.coroutineContext.isActive) {
                // The loop condition reads the scope's context, while the frame clock comes from
                // the calling coroutine's own context.
                frameClockOf(coroutineContext).awaitFrame(HueSweepJob(21))
            }
        }
    }

    companion object {
        /**
         * Runs one on/off cycle. For example, onTime 200 and offTime 100 give 300 units of device
         * delay.
         */
        suspend fun runWithBackoff(device: app.camera.CameraLedController, onTime: Long, offTime: Long, color: Int) {
            device.setLedColor(color)
            device.delay(onTime)
            device.setLedColor(0)
            device.delay(offTime)
        }

        /**
         * Runs three tripled cycles; with scriptLen 100, each cycle takes 400 units, for 1200 in
         * total.
         */
        suspend fun runPhasedSequence(device: app.camera.CameraLedController, p: Int, scriptLen: Long) {
                runTripledDelay(device, p, scriptLen)
                runTripledDelay(device, p, scriptLen)
                runTripledDelay(device, p, scriptLen)
        }

        /**
         * Runs three even cycles; with scriptLen 100, that is 600 units in total.
         */
        suspend fun runShortSequence(device: app.camera.CameraLedController, p: Int, scriptLen: Long) {
                runDelaySequence(device, p, scriptLen)
                runDelaySequence(device, p, scriptLen)
                runDelaySequence(device, p, scriptLen)
        }

        suspend fun runTripledDelay(device: app.camera.CameraLedController, p: Int, scriptLen: Long) {
            device.setLedColor(p)
            // The light stays on for three times as long as it stays off.
            device.delay(scriptLen * 3)
            device.setLedColor(0)
            device.delay(scriptLen)
        }

        suspend fun runDelaySequence(device: app.camera.CameraLedController, p: Int, scriptLen: Long) {
            device.setLedColor(p)
            device.delay(scriptLen)
            device.setLedColor(0)
            device.delay(scriptLen)
        }
    }
}
