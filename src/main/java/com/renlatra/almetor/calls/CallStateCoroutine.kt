/*
 * Runs one of four suspending collection jobs against CallRepository, chosen by variant, and
 * forwards the results to the caller's collector. Variants 0 and 2 watch the database reference
 * calls/<id> as a callback flow and pass each update to CallDocumentCollector, tagged 1 or 2;
 * variant 2 also logs first. Variant 1 runs CallRecordAction on each item of getCallFlow(true)
 * before forwarding it. Any other variant collects getCallFlow(false).
 */
package com.renlatra.almetor.calls

import actions.CallRecordAction
import adapters.ForwardingCollector
import flowops.CollectorWrapper
import io.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import snapshots.ReferenceProducer

class CallStateCoroutine(val variant: Int, val service: CallRepository) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, payload: Any?): Any? {
        return when (variant) {
            0 -> {
                // The payload must be a String here, or the cast throws ClassCastException.
                val callId = payload as String
                val callRef = service.database.ref("calls/$callId")
                val documentFlow = callbackFlow(ReferenceProducer(7, null, callRef))
                documentFlow.collect(CallDocumentCollector(collector, callId, 1))
            }
            1 -> {
                val callData = payload as CallRecord
                val flow = service.getCallFlow(true)
                val action = CallRecordAction(callData, service, null, 1)
                // onEach runs the action on every item before ForwardingCollector sees it.
                flow.onEach(action).collect(ForwardingCollector(6, collector, callData))
            }
            2 -> {
                val callId = payload as String
                Logger.logDebug(*arrayOfNulls<Any>(0))
                val callRef = service.database.ref("calls/$callId")
                val documentFlow = callbackFlow(ReferenceProducer(7, null, callRef))
                documentFlow.collect(CallDocumentCollector(collector, callId, 2))
            }
            else -> {
                val flow = service.getCallFlow(false)
                val downstream = CollectorWrapper(collector, 10)
                // A fresh IntRef is created on each invocation, so nothing in it is carried over
                // between calls.
                flow.collect(ForwardingCollector(13, Ref.IntRef(), downstream))
            }
        }
    }
}
