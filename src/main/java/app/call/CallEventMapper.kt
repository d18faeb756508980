package app.call

import app.logging.AppLog
import app.preview.PreviewLoading
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0 logs a failure of the preview flow; kind 1 sends a new subscriber PreviewLoading. */
class CallEventMapper(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> AppLog.error(value)
            else -> (value as FlowCollector<Any?>).emit(PreviewLoading)
        }
    }
}
