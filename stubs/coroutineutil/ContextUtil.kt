// CoroutineContext.plus and ListenableFuture.await for code that passes its continuation explicitly.
package coroutineutil

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.suspendCall

object ContextUtil {
    @JvmStatic
    fun combine(context: CoroutineContext, element: CoroutineContext): CoroutineContext = context + element

    /** Suspends until the future completes and returns its value; cancelling the caller cancels the future. */
    @JvmStatic
    fun await(future: ListenableFuture<*>, cont: Continuation<*>): Any? = suspendCall(cont) { awaitFuture(future) }

    suspend fun awaitFuture(future: ListenableFuture<*>): Any? {
        if (future.isDone) return try { future.get() } catch (e: ExecutionException) { throw e.cause ?: e }
        return suspendCancellableCoroutine { cont ->
            future.addListener({
                try {
                    cont.resume(future.get())
                } catch (e: ExecutionException) {
                    cont.resumeWithException(e.cause ?: e)
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                }
            }, Runnable::run)
            cont.invokeOnCancellation { future.cancel(false) }
        }
    }
}
