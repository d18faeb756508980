// Compiled-form views of flows: FlowRef.b collects with an explicit continuation; l1_2 and i_2 are StateFlow and Flow under their short names; j0_2 stores each value in a Ref.
package kn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lambdas.suspendCall
import kotlin.coroutines.Continuation

typealias l1_2 = kotlinx.coroutines.flow.StateFlow<Any?>

typealias i_2 = Flow<Any?>

class FlowRef(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    @Suppress("UNCHECKED_CAST")
    fun b(collector: Any?, cont: Continuation<Any?>): Any? = suspendCall(cont) { flow.collect(collector as FlowCollector<Any?>) }

    suspend fun b(collector: FlowCollector<Any?>) = flow.collect(collector)
}

class j0_2(@JvmField val ref: kotlin.jvm.internal.w_2?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref?.a = value
    }
}
