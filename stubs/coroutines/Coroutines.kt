// kotlinx.coroutines and kotlin.coroutines types and calls under the names their callers use.
package coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel as cancelScope
import kotlinx.coroutines.launch as launchIn

typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias TaskContext = CoroutineContext
typealias ContextEntry = CoroutineContext.Element
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias Dispatchers = kotlinx.coroutines.Dispatchers
typealias DisposableResource = kotlinx.coroutines.DisposableHandle

object InterceptorKey {
    @JvmField val key: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
}

fun CoroutineScope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

fun SupervisorJob(parent: Job? = null) = kotlinx.coroutines.SupervisorJob(parent)

fun CoroutineScope.cancel(cause: kotlinx.coroutines.CancellationException? = null) = cancelScope(cause)

/** launch whose block is any suspend lambda object taking the scope (a Kotlin or a compiled Function2). */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: Any
): Job = launchIn(context, start, block as suspend CoroutineScope.() -> Unit)

object CoroutineLauncher {
    /** launch with its defaults mask, as compiled callers pass it (a null context is the empty one). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start, block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlocking(block: Any): Any? = kotlinx.coroutines.runBlocking { (block as suspend CoroutineScope.() -> Any?)(this) }

    /** Cancels a job, or the job of a scope. */
    @JvmStatic
    fun cancel(target: Any?, cause: kotlinx.coroutines.CancellationException?) {
        when (target) {
            is Job -> target.cancel(cause)
            is CoroutineScope -> target.cancelScope(cause)
        }
    }
}
