// kotlinx.coroutines' awaitClose in compiled form: d suspends until the channel closes, then runs the block.
package jf

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lambdas.suspendCall
import kotlin.coroutines.Continuation

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(scope: ProducerScope<Any?>?, block: Function0<Any?>, cont: Continuation<Any?>): Any? =
        suspendCall(cont) { scope!!.awaitClose { block() } }
}
