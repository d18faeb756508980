package app.alarm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow built from a block, or from [upstream] mapped by [kind]: 9 turns a video quality into its
 * video dimensions.
 */
class FlowOperator(private val upstream: Any?, private val kind: Int) : Flow<Any?> {
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(block, -1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            -1 -> (upstream as suspend (FlowCollector<Any?>) -> Unit)(collector)
            else -> (upstream as Flow<Any?>).collect(SwitchSuspendLambda(collector, 27))
        }
    }
}
