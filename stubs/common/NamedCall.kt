// WorkManager's executeAsync under the short name its caller uses: runs the block on the executor and completes the future with its result.
package common

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class NamedCall(
    private val executor: Executor,
    private val debugTag: String,
    private val block: () -> Any?,
    kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener({ cancelled.set(true) }, Runnable::run)
        executor.execute {
            if (cancelled.get()) return@execute
            try {
                completer.set(block())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return debugTag
    }
}
