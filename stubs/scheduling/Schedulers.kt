// kotlinx.coroutines dispatchers and WorkManager's change callback under the names their callers use.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

typealias BackgroundScheduler = CoroutineDispatcher

/** A dispatcher handing each task on to the real one, as a Java-visible type. */
open class TaskDispatcher(@JvmField val delegate: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = delegate.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}

/** Dispatchers.IO, the scheduler shared by blocking work. */
class SharedScheduler private constructor() : TaskDispatcher(Dispatchers.IO) {
    companion object {
        @JvmField val instance = SharedScheduler()
    }
}
