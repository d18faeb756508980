// Stands in for Kotlin's internal SuspendLambda base (kotlin.coroutines.jvm.internal) that compiled suspend lambdas extend.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * A suspend block compiled to a state machine: create binds a fresh copy to its completion and
 * invokeSuspend runs it from label; resumeWith runs the next step and completes the caller.
 */
abstract class SuspendBlockBase(private val blockArity: Int, @JvmField val completion: Continuation<Any?>?) :
    Continuation<Any?>, FunctionBase<Any?> {

    override val arity: Int get() = blockArity

    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>?

    abstract fun invokeSuspend(sendResult: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion!!.resumeWith(outcome)
    }

    /** Calls the blocks make in compiled form, with this block as the explicit continuation. */
    protected fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))
    protected fun CoroutineScope.context(): CoroutineContext = coroutineContext
    protected fun FlowCollector<Any?>.emit(value: Any?, cont: Continuation<Any?>): Any? = suspendCall(cont) { emit(value) }
    protected fun Flow<Any?>.collect(collector: FlowCollector<Any?>, cont: Continuation<Any?>): Any? =
        suspendCall(cont) { collect(collector) }
    protected fun MutableSharedFlow<Any?>.subscriptionCount(): StateFlow<Int> = subscriptionCount
    protected fun SharingStarted.commands(count: StateFlow<Int>): Flow<Any?> = command(count)
}

/** Runs a suspending call for code that passes its continuation explicitly; returns its result or COROUTINE_SUSPENDED. */
fun suspendCall(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
