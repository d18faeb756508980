package app.blink

import app.audio2.sweepHues
import app.camera.CameraLedController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** LED pattern job, in compiled form (arity, completion): one sweep through all hues on the controller. */
class BlinkJobBody(arity: Int, completion: Continuation<*>?) : qk.p_2 {
    override fun invoke(controller: Any?, completion: Any?): Any? {
        val pattern: suspend () -> Unit = { (controller as CameraLedController).sweepHues() }
        @Suppress("UNCHECKED_CAST")
        return pattern.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
