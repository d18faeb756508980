// kotlinx.coroutines scope, job and builder calls under the short names their callers use.
package hn

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/** CoroutineScope, as a Java-visible type. */
interface b0_2 : kotlinx.coroutines.CoroutineScope {
    fun E(): CoroutineContext = coroutineContext
}

typealias h1_2 = Job

/** A SupervisorJob, as a Java-visible type. */
@OptIn(InternalCoroutinesApi::class)
class j1_2(private val job: CompletableJob = kotlinx.coroutines.SupervisorJob()) : tasks.TaskHandle, CompletableJob by job

/** CancellableContinuation; x() is isCompleted and resumeWith(value) resumes with a plain value. */
typealias m_2 = CancellableContinuation<Any?>

fun CancellableContinuation<Any?>.x(): Boolean = isCompleted

fun CancellableContinuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))

/** CompletableDeferred as a library branch of FlowStateMachine sees it: J completes it with a value. */
interface t_2<T> {
    fun J(value: Any?): Boolean
}

object e0_2 {
    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String, cause: Throwable?): java.util.concurrent.CancellationException = kotlinx.coroutines.CancellationException(message, cause)

    /** launch with defaults for the parameters whose bit is set in mask; block is a suspend lambda object. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun B(scope: kotlinx.coroutines.CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): LaunchedJob =
        LaunchedJob(scope!!.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        ))

    /** CoroutineScope(context): a context with no Job gets one, so the scope can be cancelled. */
    @JvmStatic
    fun c(context: CoroutineContext): mn.d_2 = mn.d_2(if (context[Job] != null) context else context + Job())

    /** SupervisorJob(). */
    @JvmStatic
    fun d(): j1_2 = j1_2()

    /** scope.cancel(cause). */
    @JvmStatic
    fun j(scope: kotlinx.coroutines.CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)

    /** The context's Job. */
    @JvmStatic
    fun s(context: CoroutineContext): Job = context.job

    /** isActive of a context. */
    @JvmStatic
    fun w(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

    /** withTimeoutOrNull(timeMillis, block) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun N(timeMillis: Long, block: Any, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        lambdas.suspendCall(cont) { kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }

    /** awaitCancellation() in compiled form. */
    @JvmStatic
    fun h(cont: kotlin.coroutines.Continuation<Any?>): Any? = lambdas.suspendCall(cont) { kotlinx.coroutines.awaitCancellation() }

    /** withContext(context, block) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun L(context: CoroutineContext, block: Any, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        lambdas.suspendCall(cont) { kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }

    /** coroutineScope { block } in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(block: Any, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        lambdas.suspendCall(cont) { kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
}

/** NonCancellable, the context a cleanup runs in after cancellation. */
object v1_2 {
    @JvmField val b: CoroutineContext = kotlinx.coroutines.NonCancellable
}

object p0_2 {
    /** Dispatchers.Default. */
    @JvmField val a: on.e_2 = on.e_2.c
}
