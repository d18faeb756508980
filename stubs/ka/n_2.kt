// A forwarding collector under its short name: each value goes on to the wrapped collector.
package ka

import kotlinx.coroutines.flow.FlowCollector

class n_2(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
