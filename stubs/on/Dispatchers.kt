// kotlinx.coroutines' default and IO schedulers under their short names (e_2, d_2); each hands its tasks on to the real dispatcher, c being the one instance.
package on

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

abstract class Forwarding(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)

    override fun toString(): String = target.toString()
}

class e_2 private constructor() : Forwarding(Dispatchers.Default) {
    companion object {
        @JvmField
        val c = e_2()
    }
}

class d_2 private constructor() : Forwarding(Dispatchers.IO) {
    companion object {
        @JvmField
        val c = d_2()
    }
}
