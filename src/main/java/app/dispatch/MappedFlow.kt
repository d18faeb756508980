package app.dispatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** [source]'s values as [kind] picks them: kind 5 is the capture controller's device selection, once a device is picked. */
class MappedFlow(val kind: Int, private val source: Flow<Any?>, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.filterNotNull().collect(collector)
}
