// Plain stand-in for Room 2.7's invalidation forwarder: passes the observed table names on for each invalidation.
package storage

import kotlinx.coroutines.flow.FlowCollector

class InvalidationCollector(latest: Any?, private val collector: Any, private val tableNames: Array<String>, tableIds: IntArray, kind: Int) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (collector as FlowCollector<Any?>).emit(tableNames.toSet())
}
