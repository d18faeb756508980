// kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under the name its callers use.
package suspension

typealias SuspendMarker = hk.CoroutineSingletons
