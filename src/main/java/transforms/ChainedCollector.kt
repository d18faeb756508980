package transforms

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A CallFlowCombiner step: with an accumulator, each value folds into it by [transform] and the new
 * accumulator goes downstream; otherwise each value goes downstream as transform(other, value).
 */
class ChainedCollector private constructor(
    private val downstream: FlowCollector<Any?>,
    private val other: Any?,
    private val transform: Any?,
    private val accumulator: Ref.ObjectRef<Any?>?
) : FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>, other: Any?, transform: Any?, kind: Int) : this(downstream, other, transform, null)

    constructor(accumulator: Ref.ObjectRef<Any?>, transform: Any?, downstream: FlowCollector<Any?>) : this(downstream, null, transform, accumulator)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val step = transform as suspend (Any?, Any?) -> Any?
        if (accumulator != null) {
            accumulator.element = step(accumulator.element, value)
            downstream.emit(accumulator.element)
        } else {
            downstream.emit(step(other, value))
        }
    }
}
