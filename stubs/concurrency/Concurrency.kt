// kotlinx.coroutines scope, job and suspending calls for code that passes its continuation explicitly.
@file:Suppress("UNCHECKED_CAST")

package concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import lambdas.suspendCall

typealias TaskScope = CoroutineScope
typealias TaskHandle = Job
typealias TaskDispatcher = CoroutineDispatcher
typealias SuspendedContinuation = CancellableContinuation<Any?>

object DispatcherHolder {
    @JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}

object ScopeOps {
    @JvmStatic
    fun coroutineScope(block: Any, cont: Continuation<*>): Any? =
        suspendCall(cont) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    /**
     * Unlike kotlinx.coroutines' withContext, this one accepts a null context and treats it as the
     * empty one, so the block runs in the caller's context.
     */
    @JvmStatic
    fun withContext(context: CoroutineContext?, block: Any, cont: Continuation<*>): Any? =
        suspendCall(cont) { kotlinx.coroutines.withContext(context ?: EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?) }

    @JvmStatic
    fun delay(timeMillis: Long, cont: Continuation<*>): Any? = suspendCall(cont) { kotlinx.coroutines.delay(timeMillis) }

    @JvmStatic
    fun withTimeoutOrNull(timeMillis: Long, block: Any, cont: Continuation<*>): Any? =
        suspendCall(cont) { kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }

    @JvmStatic
    fun job(context: CoroutineContext): Job = context.job

    @JvmStatic
    fun cancelAndJoin(job: Job, cont: Continuation<*>): Any? = suspendCall(cont) { job.cancelAndJoin() }
}
