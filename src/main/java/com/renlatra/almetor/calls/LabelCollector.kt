package com.renlatra.almetor.calls

import kotlinx.coroutines.flow.FlowCollector

/** Hands each row of a labelled list on to [downstream]; [label] names the list. */
class LabelCollector(private val downstream: FlowCollector<Any?>, val label: String, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
