package app.callbacks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** Emits the video track holder's track whenever one is set. */
class TrackReadyFlow(kind: Int, private val source: Flow<Any?>, owner: Any?) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = source.filterNotNull().collect(collector)
}
