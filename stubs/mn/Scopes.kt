// kotlinx.coroutines internals under their short names: d_2 a scope over a context, n_2.a the main dispatcher, b_2.m a context's thread-context element count.
package mn

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ThreadContextElement

class d_2(override val coroutineContext: CoroutineContext) : hn.b0_2 {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}

object n_2 {
    /** Dispatchers.Main, as the Java-visible context type. */
    @JvmField
    val a: `in`.c_2 = object : `in`.c_2, CoroutineContext by Dispatchers.Main {}
}

object b_2 {
    @JvmStatic
    fun m(context: CoroutineContext): Any = context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
