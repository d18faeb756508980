// WorkManager's awaiting of a worker's future, for code that passes its continuation explicitly.
package workers

import com.google.common.util.concurrent.ListenableFuture
import coroutineutil.ContextUtil
import kotlin.coroutines.Continuation

object WorkerAwait {
    @JvmStatic
    fun await(future: ListenableFuture<*>, worker: Any?, cont: Continuation<*>): Any? = ContextUtil.await(future, cont)
}
