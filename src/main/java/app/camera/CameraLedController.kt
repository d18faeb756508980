package app.camera

import app.blink.BlinkSequence
import app.led.LedEffect
import lambdas.suspendCall
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The USB camera's LED as the LED patterns drive it: colours shown through the open camera's session, pauses and nested sequences. */
class CameraLedController(private val camera: UvcCameraManager) {
    fun setLedColor(color: Int) = applyLedColor(color, 0)

    /** Lights LED [level] (1 or 2; 0 is both) in [color]. */
    fun applyLedColor(color: Int, level: Int) {
        camera.session?.show(color, level)
    }

    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** setLevel in compiled form, as PreviewSequenceJob calls it: the level it passes is the colour. */
    fun setLevel(level: Int, completion: Continuation<*>): Any? {
        setLedColor(level)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun pause(millis: Long, completion: Continuation<*>): Any? =
        suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** Runs a pattern job in compiled form with this LED. */
    fun runSequence(sequence: qk.p_2, completion: Continuation<*>): Any? = sequence.invoke(this, completion)

    fun runSequence(sequence: BlinkSequence, cont: Continuation<Any?>): Any? = suspendCall(cont) { sequence.run() }

    /**
     * Starts [effect] on the LED in place of the one before: a blink over and over, a pattern job as it runs, a colour
     * once. The session's job drives the LED until the next effect or until the camera closes.
     */
    fun play(effect: LedEffect) {
        val session = camera.session ?: return
        session.job.cancel()
        session.job = session.scope.launch {
            if (effect is Blink) runLoop(effect.job)
            else suspendCoroutineUninterceptedOrReturn<Any?> { effect.job.invoke(this@CameraLedController, it) }
        }
    }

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
