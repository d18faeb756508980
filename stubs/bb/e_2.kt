// Plain stand-in for a Compose interaction collector under its short name; it keeps the latest interaction in a.
package bb

import kotlinx.coroutines.flow.FlowCollector

class e_2(@JvmField val owner: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var a: Any? = null
    override suspend fun emit(value: Any?) {
        a = value
    }
}
