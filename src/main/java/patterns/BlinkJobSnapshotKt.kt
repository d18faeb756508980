package patterns

import app.camera.PreviewSequenceJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * LED pattern job run with the camera controller: kind 9 blinks white once, 11 twice, 12 three times,
 * 10 blinks red once; each blink is 250 ms on and 150 ms off.
 */
class BlinkJobSnapshotKt(arity: Int, completion: Continuation<*>?, private val kind: Int) : qk.p_2 {
    override fun invoke(controller: Any?, completion: Any?): Any? {
        val color = if (kind == 10) 0xFF0000 else 0xFFFFFF
        val count = when (kind) { 11 -> 2; 12 -> 3; else -> 1 }
        val pattern: suspend () -> Unit = {
            repeat(count) {
                suspendCoroutineUninterceptedOrReturn<Any?> { PreviewSequenceJob(color, null, 0).invoke(controller, it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return pattern.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
