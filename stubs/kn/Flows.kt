// kotlinx.coroutines.flow types and FlowKt calls under the short names their callers use.
package kn

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn

/** Flow, for Java classes that implement collect with an explicit continuation. */
interface Flow : kotlinx.coroutines.flow.Flow<Any?> {
    fun collect(collector: FlowCollector, continuation: gk.Continuation): Any?

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            collect(collector as? FlowCollector ?: CollectorRef(collector), gk.ContinuationRef(cont))
        }
    }
}

/** FlowCollector, as a Java-visible type. */
interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>

class CollectorRef(private val delegate: kotlinx.coroutines.flow.FlowCollector<Any?>) : FlowCollector {
    override suspend fun emit(value: Any?) = delegate.emit(value)
}

/** A flow that Java code collects. */
interface s_2 : kotlinx.coroutines.flow.Flow<Any?>

/** MutableSharedFlow; g is tryEmit, i is emit and b is collect. */
class c1_2<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow, app.flow.MutableEventStream {
    fun g(value: T): Boolean = flow.tryEmit(value)
    suspend fun i(value: T) = flow.emit(value)
    suspend fun b(collector: kotlinx.coroutines.flow.FlowCollector<T>): Nothing = flow.collect(collector)
}

/** MutableStateFlow; m sets the value, n(expect, value) sets it when expect is null or current. */
class n1_2<T>(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state {
    fun l(expect: T, update: T): Boolean = state.compareAndSet(expect, update)

    fun m(value: T) {
        state.value = value
    }

    @Suppress("UNCHECKED_CAST")
    fun n(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            state.value = update as T
            return true
        }
        return state.compareAndSet(expect as T, update as T)
    }
}

/** sharedFlow.onSubscription(action). */
@Suppress("UNCHECKED_CAST")
class s1_2<T>(flow: SharedFlow<T>, action: Any?) :
    SharedFlow<T> by flow.onSubscription(action as suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit)

/** Read-only view of a StateFlow. */
class y0_2<T>(state: StateFlow<T>) : StateFlow<T> by state

/** distinctUntilChanged(upstream, areEquivalent); b is the comparison. */
class g_2<T>(private val upstream: kotlinx.coroutines.flow.Flow<T>, @JvmField val b: (Any?, Any?) -> Boolean) :
    kotlinx.coroutines.flow.Flow<T> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) =
        upstream.distinctUntilChanged { old, new -> b(old, new) }.collect(collector)
}

/** SharingStarted's companion: a is Eagerly, b is Lazily. */
object f1_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
    @JvmField val b: SharingStarted = SharingStarted.Lazily
}

object n_2 {
    /** MutableSharedFlow with defaults for the parameters whose bit is set in mask. */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): c1_2<T> = c1_2(
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )
    )

    @JvmStatic
    fun <T> c(value: T): n1_2<T> = n1_2(MutableStateFlow(value))

    /** Emits the last value a take() lets through, then ends the collection. */
    suspend fun d(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?, owner: Any?): Nothing {
        collector.emit(value)
        throw CancellationException("Flow was aborted, no more elements needed")
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> j(flow: kotlinx.coroutines.flow.Flow<T>, action: Any) =
        flow.collectLatest(action as suspend (T) -> Unit)

    /** The flow without repeated values, collectable in compiled form. */
    @JvmStatic
    fun l(flow: kotlinx.coroutines.flow.Flow<Any?>): FlowRef = FlowRef(flow.distinctUntilChanged())

    /** collectLatest in compiled form. */
    @JvmStatic
    @JvmName("collectLatestFrom")
    fun j(flow: kotlinx.coroutines.flow.Flow<Any?>, action: Any, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        lambdas.suspendCall(cont) { j(flow, action) }

    /** first(predicate) in compiled form; predicate is a suspend lambda object. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(flow: kotlinx.coroutines.flow.Flow<Any?>?, predicate: Any, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        lambdas.suspendCall(cont) { flow!!.first(predicate as suspend (Any?) -> Boolean) }

    /** first() in compiled form. */
    @JvmStatic
    fun r(flow: kotlinx.coroutines.flow.Flow<Any?>, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        lambdas.suspendCall(cont) { flow.first() }

    /** first(). */
    suspend fun <T> p(flow: kotlinx.coroutines.flow.Flow<T>): T = flow.first()

    /** flow.onEach(action); action is a suspend lambda object. */
    @Suppress("UNCHECKED_CAST")
    fun <T> w(flow: kotlinx.coroutines.flow.Flow<T>, action: Any): kotlinx.coroutines.flow.Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    /** first() of a FlowCombiner, whose values the caller knows the type of. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> p(flow: app.dispatch.FlowCombiner): R = flow.first() as R

    fun <T> v(flow: kotlinx.coroutines.flow.Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)
}

/** kotlinx's combine in compiled form: the flows of [flows] combined, each array of latest values turned into one by [transform]. */
class m_2(
    private val transform: suspend (Array<Any?>) -> Any?,
    private val flows: flows.FlowArrayFunction,
    completion: Any?
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        kotlinx.coroutines.flow.combine(flows.flows.toList()) { transform(it) }.collect(collector)
}
