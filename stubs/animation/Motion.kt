// Stand-ins for Compose animation internals used by library branches (specs, Animatable, tween/animate, MutatorMutex).
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import models.AnchorValue
import runtime.NumberValue
import runtime.ReadableValue
import runtime.WritableValue

/** Runs [block] as a suspending call on the caller's continuation [cont]. */
@Suppress("UNCHECKED_CAST")
internal fun suspendCall(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

open class MotionSpec(@JvmField val spec: AnimationSpec<Float>)

class SpringMotionSpec : MotionSpec(spring())

class TimedMotionSpec(durationMillis: Int) : MotionSpec(tween(durationMillis))

object MotionDefaults {
    @JvmField
    val spring = SpringMotionSpec()
}

object MotionOps {
    /** tween with its default delay and easing (the mask marks them defaulted). */
    @JvmStatic
    fun tween(durationMillis: Int, mask: Int, marker: Any?): TimedMotionSpec = TimedMotionSpec(durationMillis)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animate(from: Float, to: Float, velocity: Float, spec: MotionSpec, onFrame: Any?, cont: Any?): Any? =
        suspendCall(cont) { animate(from, to, velocity, spec.spec) { v, vel -> (onFrame as (Any?, Any?) -> Any?)(v, vel) } }
}

/** A float Animatable; target reads the value it is heading to. */
class AnimatedValue(initial: Float) {
    @JvmField
    val animatable = Animatable(initial)

    @JvmField
    val target = ReadableValue { animatable.targetValue }

    fun currentValue(): Any? = animatable.value

    companion object {
        @JvmStatic
        fun animateTo(animated: AnimatedValue, target: Any?, spec: MotionSpec?, cont: Any?, mask: Int): Any? =
            suspendCall(cont) { animated.animatable.animateTo(target as Float, spec?.spec ?: spring()) }
    }
}

interface InfiniteState

/** An anchored swipe: the settled anchor, the offset from it, and the transition run under mutex. */
class SwipeState(@JvmField val current: WritableValue, @JvmField val offset: NumberValue, @JvmField val transition: Any?) {
    @JvmField
    val mutex = MutatorMutex()
}

class StateTransition(@JvmField val totalDurationNanos: ReadableValue)

/** Runs the swipe's transition toward [target]. */
class TransitionBlock(@JvmField val transition: Any?, @JvmField val state: SwipeState, @JvmField val target: AnchorValue?, completion: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = (transition as suspend (Any?) -> Any?)(target)
}

object MutatorLocks {
    @JvmStatic
    fun mutate(mutex: MutatorMutex, block: TransitionBlock, cont: Any?): Any? = suspendCall(cont) { mutex.mutate { block.run() } }
}

/** Flow predicate with an opcode, as the merged suspend lambdas take them. */
class ScalePredicate(@JvmField val kind: Int, completion: Any?)

/** An animated float, read through its current value. */
interface AnimatedFloat : runtime.ValueState
