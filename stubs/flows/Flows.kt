// kotlinx.coroutines.flow types and operators for code that passes its continuation explicitly.
@file:Suppress("UNCHECKED_CAST")

package flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged as distinct
import kotlinx.coroutines.flow.first
import lambdas.suspendCall

typealias ValueFlow = Flow<Any?>
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SharedValueFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
typealias ShareStartPolicy = SharingStarted
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

object ShareStartPolicies {
    @JvmField val EAGERLY: SharingStarted = SharingStarted.Eagerly
    @JvmField val LAZILY: SharingStarted = SharingStarted.Lazily
}

object FlowOps {
    /** Marks "no initial value" for a shared flow. */
    @JvmField val NO_VALUE = Any()

    @JvmStatic
    fun first(flow: Flow<*>, predicate: Any, cont: Continuation<*>): Any? =
        suspendCall(cont) { (flow as Flow<Any?>).first { (predicate as suspend (Any?) -> Boolean)(it) } }

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinct()

    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any, cont: Continuation<*>): Any? =
        suspendCall(cont) { flow.collectLatest(action as suspend (Any?) -> Unit) }
}

/** The "count > 0" predicate that waits for the first subscriber. */
class PositiveCount(kind: Int, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(count: Any?, cont: Any?): Any? = (count as Int) > 0
}

/** The flows that kotlinx's combine collects, and the array of their latest values ([kind] is the caller's lambda id). */
class FlowArrayFunction(@JvmField val flows: Array<out kotlinx.coroutines.flow.Flow<Any?>>, private val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/** combine's transform as the service builds it: the latest values, in order ([kind] is the caller's lambda id). */
class CombineFunction(private val kind: Int) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}
