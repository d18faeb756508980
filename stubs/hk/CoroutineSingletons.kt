// kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under the names its callers use.
package hk

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

typealias a_2 = CoroutineSingletons
