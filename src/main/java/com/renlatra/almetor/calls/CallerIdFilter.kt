package com.renlatra.almetor.calls

import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.flow.FlowCollector

// Collector that filters or maps call data by caseId before handing it to upstream.
class CallerIdFilter(val upstream: FlowCollector<Any?>, val callId: String, val caseId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Forward only when an entry with another id is no longer ringing.
                val entries = value as List<Pair<String, String>>
                // An empty list is dropped, and so is a list where every other entry is still
                // "ringing"; otherwise the list goes upstream unchanged.
                if (entries.any { (id, state) -> id != callId && state != "ringing" }) {
                    upstream.emit(value)
                }
            }
            1 -> {
                // Pairs the snapshot with callId, so downstream can tell which call it belongs to.
                upstream.emit(Pair(callId, value as DataSnapshot))
            }
            else -> {
                val snapshot = value as DataSnapshot
                // Evaluated for the debug log call below.
                snapshot.childrenCount
                snapshot.children.map { it.key }.toString()
                kg.f_2.g(arrayOf<Any?>())
                // Emits null when no child's caller/id matches or the matching id is not a String.
                val call = snapshot.children.firstOrNull { it.child("caller/id").value == callId }
                upstream.emit(call?.child("id")?.value as? String)
            }
        }
    }
}
