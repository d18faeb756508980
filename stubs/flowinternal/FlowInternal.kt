// kotlinx.coroutines.flow internals (the NULL and DONE markers, the shared flow's state) as plain stand-ins.
package flowinternal

typealias SharedFlowState = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
typealias SubscriberCountFlow = kotlinx.coroutines.flow.StateFlow<Int>

object Markers {
    @JvmField val NULL_VALUE = Any()
    @JvmField val DONE = Any()
}
