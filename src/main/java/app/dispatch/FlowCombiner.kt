/*
 * Wraps a source flow and one extra value so that collecting it, by kind, feeds the downstream
 * collector through a collector built from that extra value, or combines an array of flows.
 * Nothing runs until collect is called, and each collect starts a new collection of the source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import catalog.CatalogFilter
import catalog.CatalogQuery
import com.renlatra.almetor.calls.CallFlowStep
import com.renlatra.almetor.calls.CallSession
import com.renlatra.almetor.calls.LabelCollector
import common.ListViewModel
import feeds.SourceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal
import media.MediaViewModel
import monitor.DeviceMonitor
import monitor.MonitorCollector
import rows.RowFlow
import tasks.ForwardingCollector
import usecases.StateMapper

/**
 * A flow whose collection, selected by [kind], forwards [source] to the collector using [extra].
 */
class FlowCombiner(
    val kind: Int,
    val source: Any?,
    val extra: Any?,
) : Flow<Any?>, app.flow.EventStream {

    /**
     * Selects kind 8, which combines five flows through transform.
     */
    constructor(
        flows: Array<Flow<Any?>>,
        transform: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
    ) : this(8, flows, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(ForwardingCollector(1, collector, extra as AnchorObserver))
            1 -> (source as SourceFlow).collect(ForwardingCollector(2, collector, extra as ListViewModel))
            2 -> (source as RowFlow).collect(LabelCollector(collector, extra as String, 0))
            3 -> (source as Flow<Any?>).collect(ForwardingCollector(5, collector, extra as CallSession))
            4 -> (source as Flow<Any?>).collect(ForwardingCollector(8, collector, extra as MediaViewModel))
            5 -> (source as Flow<Any?>).collect(MonitorCollector(collector, extra as DeviceMonitor, 0))
            6 -> {
                // catchImpl passes values downstream and returns the upstream failure, or null
                // when the flow completes normally; only a failure runs the step with the
                // collector and cause.
                val cause = (source as Flow<Any?>).catchImpl(collector)
                if (cause != null) {
                    (extra as CallFlowStep).execute(collector, cause)
                }
            }
            7 -> {
                val flows = source as Array<Flow<Any?>>
                collector.combineInternal(flows, { null }, CallFlowStep(5, null, extra as StateMapper))
            }
            8 -> {
                val flows = source as Array<Flow<Any?>>
                val transform = extra as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.combineInternal(flows, { null }) { values ->
                    emit(transform(values[0], values[1], values[2], values[3], values[4]))
                }
            }
            9 -> (source as Flow<Any?>).collect(ForwardingCollector(16, collector, extra as CatalogFilter))
            else -> (source as Flow<Any?>).collect(ForwardingCollector(17, collector, extra as CatalogQuery))
        }
    }
}
