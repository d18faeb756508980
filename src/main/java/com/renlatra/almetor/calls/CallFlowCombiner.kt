/*
 * A Flow whose collect behaviour depends on a variant number fixed by the constructor that was
 * used. A seed value with a flow gives variant 2, two flows with a transform give variant 3, and
 * the four-argument constructor takes any variant. Variants 0 and 1 collect the source through a
 * ChainedCollector built from other and transform. Variant 2 emits the seed and then collects the
 * other flow against a shared holder.
 */
package com.renlatra.almetor.calls

import app.alarm.FlowWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import transforms.ChainedCollector

class CallFlowCombiner private constructor(
    val variant: Int,
    val source: Any?,
    val other: Any?,
    val transform: Any?
) : Flow<Any?> {

    constructor(source: Any?, other: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) : this(2, source, other, transform)

    constructor(source: Flow<Any?>, other: Any?, transform: Any?, variant: Int) : this(variant, source, other, transform)

    constructor(source: Flow<Any?>, other: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) : this(3, source, other, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any variant other than 0, 1 or 2 falls through to combine, not only variant 3.
        when (variant) {
            0 -> {
                val wrapped = source as FlowWrapper
                val emitter = ChainedCollector(collector, other, transform, 1)
                wrapped.collect(emitter)
            }
            1 -> {
                val flow = source as Flow<Any?>
                val emitter = ChainedCollector(collector, other, transform, 2)
                flow.collect(emitter)
            }
            2 -> {
                // The holder starts as the seed, and ChainedCollector receives the holder rather
                // than a copy of the value.
                val accumulator = Ref.ObjectRef<Any?>()
                accumulator.element = source
                // the initial value is emitted before the other flow is collected
                collector.emit(source)
                val destinationFlow = other as Flow<Any?>
                destinationFlow.collect(ChainedCollector(accumulator, transform, collector))
            }
            else -> {
                // Nothing is emitted until both flows have produced a value, and after that the
                // latest pair is used. For example, source 1 and other "a" give transform(1, "a");
                // a later source value 2 gives transform(2, "a").
                combine(
                    source as Flow<Any?>,
                    other as Flow<Any?>,
                    transform as suspend (Any?, Any?) -> Any?
                ).collect(collector)
            }
        }
    }
}
