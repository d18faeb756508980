package monitor

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each value seen by [monitor] to [downstream]. */
class MonitorCollector(
    private val downstream: FlowCollector<Any?>,
    private val monitor: DeviceMonitor,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
