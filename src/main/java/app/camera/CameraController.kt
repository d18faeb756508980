package app.camera

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The camera's LED as LED patterns drive it: a colour level, pauses and nested sequences. */
open class CameraController {
    @Volatile var level = 0
        private set

    fun setLevel(level: Int, completion: Continuation<*>): Any? {
        this.level = level
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun pause(millis: Long, completion: Continuation<*>): Any? =
        suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** Runs [sequence] with this controller, as a pattern job is run. */
    @Suppress("UNCHECKED_CAST")
    fun runSequence(sequence: qk.p_2, completion: Continuation<*>): Any? = sequence.invoke(this, completion)
}
