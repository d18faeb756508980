package app.handlers

import kotlinx.coroutines.flow.FlowCollector

/** A step of a transformed flow: [kind] 1 drops null values; the other kinds pass each value on. */
class EventHandlerFlow(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 1 || value != null) downstream.emit(value)
    }
}
