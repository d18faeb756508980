package app.blink

import app.camera.CameraLedController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** LED pattern job, in compiled form (arity, completion): the pulse, a fade that hands over to a repeating pulse. */
class BlinkJobBody(arity: Int, completion: Continuation<*>?) : qk.p_2 {
    override fun invoke(controller: Any?, completion: Any?): Any? {
        val pattern: suspend () -> Unit = { FadeOutTask(controller as CameraLedController).run() }
        @Suppress("UNCHECKED_CAST")
        return pattern.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
