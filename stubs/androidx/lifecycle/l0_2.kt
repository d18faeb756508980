// Stands in for lifecycle's repeatOnLifecycle body (l0_2): run as a suspend block, it hands on to the served repeatOnLifecycle.
@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import lambdas.suspendCall

class l0_2(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: Function2<Any?, Any?, Any?>,
    completion: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, cont: Any?): Any? =
        suspendCall(cont) { lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit) }
}
