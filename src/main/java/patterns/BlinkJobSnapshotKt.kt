package patterns

import app.alarm.CoroutineTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LED pattern job run with the camera's LED, in compiled form (arity, completion, kind): the looping pattern that
 * CoroutineTask runs for [kind]: 9 a rainbow, 10 red on the two LEDs in turn, 11 red, red, green, 12 SOS.
 */
class BlinkJobSnapshotKt(arity: Int, completion: Continuation<*>?, private val kind: Int) : qk.p_2 {
    override fun invoke(controller: Any?, completion: Any?): Any? {
        val pattern: suspend () -> Any? = { CoroutineTask(kind).invoke(controller) }
        @Suppress("UNCHECKED_CAST")
        return pattern.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
