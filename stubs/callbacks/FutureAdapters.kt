// AndroidX CallbackToFutureAdapter (served, concurrent-futures) under the name its callers use.
package callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object FutureAdapters {
    @JvmStatic fun <T> toFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}
