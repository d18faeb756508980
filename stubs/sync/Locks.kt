// kotlinx.coroutines.sync.Mutex for code that passes its continuation explicitly.
package sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import lambdas.suspendCall

interface LockHandle {
    fun unlock(owner: Any?)
}

open class SuspendLock @JvmOverloads constructor(@JvmField val mutex: Mutex = Mutex()) : LockHandle {
    /**
     * Takes no owner, unlike Mutex.lock; the mutex is held ownerless.
     */
    fun lock(cont: Continuation<*>): Any? = suspendCall(cont) { mutex.lock() }

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}

class Guard : SuspendLock()

object Guards {
    @JvmStatic
    fun create(): Guard = Guard()
}
