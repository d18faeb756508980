// Dispatchers.Main and ThreadLocal.asContextElement (kotlinx.coroutines) under the names their callers use.
package dispatchmain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.ThreadContextElement

object MainDispatcherSource {
    @JvmStatic val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}

/** Sets threadLocal to value while a coroutine with this element runs on a thread, and restores it after. */
@Suppress("UNCHECKED_CAST")
class ThreadLocalEntry(private val value: Any?, threadLocal: ThreadLocal<*>) : ThreadContextElement<Any?> {
    private val local = threadLocal as ThreadLocal<Any?>

    override val key: CoroutineContext.Key<*> = Key(local)

    override fun updateThreadContext(context: CoroutineContext): Any? = local.get().also { local.set(value) }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Any?) = local.set(oldState)

    private data class Key(val local: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalEntry>
}
