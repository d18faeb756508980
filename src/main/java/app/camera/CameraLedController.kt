package app.camera

import app.blink.BlinkSequence
import lambdas.suspendCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The camera's LED: the colour it shows (0 is off) at a level, set by the LED patterns. */
class CameraLedController {
    @Volatile var color = 0
        private set
    @Volatile var level = 0
        private set

    fun setLedColor(color: Int) {
        this.color = color
    }

    fun applyLedColor(color: Int, level: Int) {
        this.color = color
        this.level = level
    }

    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    fun runSequence(sequence: BlinkSequence, cont: Continuation<Any?>): Any? = suspendCall(cont) { sequence.run() }

    /** Runs [block] on this LED over and over until the coroutine is cancelled. */
    suspend fun runLoop(block: suspend CameraLedController.() -> Unit): Nothing {
        while (true) block()
    }

    /** runLoop for a pattern job in compiled form, invoked with this LED. */
    @JvmName("runTaskLoop")
    suspend fun runLoop(task: Function2<Any?, Any?, Any?>): Nothing =
        runLoop { suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(this, it) } }

    @JvmName("runSequenceLoop")
    suspend fun runLoop(sequence: BlinkSequence): Nothing = runLoop { sequence.run() }
}
