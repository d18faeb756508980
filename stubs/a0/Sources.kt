// Stand-ins for Compose foundation's interaction sources under their short names: k_2 is a source, l_2 a mutable one, f_2 a collector.
package a0

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import lambdas.suspendCall
import kotlin.coroutines.Continuation

open class k_2 {
    @JvmField val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun a(): kn.FlowRef = kn.FlowRef(interactions)
}

class l_2 : k_2() {
    fun b(interaction: Any?, cont: Continuation<Any?>): Any? = suspendCall(cont) { interactions.emit(interaction) }
}

/** Keeps the latest interaction for its owner. */
class f_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val scope: Any?) : FlowCollector<Any?> {
    @JvmField var latest: Any? = null
    override suspend fun emit(value: Any?) {
        latest = value
    }
}
