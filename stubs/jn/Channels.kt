// kotlinx.coroutines.channels types and calls under the short names their callers use.
package jn

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

object a_2 {
    @JvmField val SUSPEND: BufferOverflow = BufferOverflow.SUSPEND
    @JvmField val DROP_OLDEST: BufferOverflow = BufferOverflow.DROP_OLDEST
    @JvmField val DROP_LATEST: BufferOverflow = BufferOverflow.DROP_LATEST
}

/** ProducerScope; f(value) is trySend. */
typealias t_2 = ProducerScope<Any?>

fun ProducerScope<Any?>.f(value: Any?) = trySend(value)
