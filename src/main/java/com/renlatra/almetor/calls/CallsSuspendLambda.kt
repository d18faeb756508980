/*
 * Implements a suspend function that takes a flow collector and an incoming value, where caseId
 * picks one of eight branches and target is cast to whatever that branch needs. The else branch
 * takes every caseId other than 0 to 6. Each branch either collects another flow into the
 * collector, emits one computed value, or forwards a whole flow with emitAll. The secondary
 * constructors fix caseId to 4 for a transform function and to 1 for a FlowWrapper. Any other case
 * needs the primary constructor with a matching target, or its cast throws ClassCastException.
 */
package com.renlatra.almetor.calls

import android.util.Log
import app.camera.CaptureController
import com.twilio.video.LocalParticipant
import com.twilio.video.VideoDimensions
import contacts.InvitationListMerger
import contacts.MapTransformingFlow
import contacts.TaggedFlowCollector
import emitters.TupleEmitter
import flows.ConstantFlow
import flows.FlowAction
import flows.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import location.LocationTimeFields
import producers.ProducerBlock
import app.alarm.FlowWrapper
import sessions.SessionInfo
import app.setup.SetupViewModel
import status.StatusCombiner
import status.StatusRepository
import tasks.SourceBlock

// Flow lambdas picked by caseId; target holds the object each case works on.
class CallsSuspendLambda(val caseId: Int, val target: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(transform: suspend (Any?) -> Any?) : this(4, transform)

    constructor(sessionStore: FlowWrapper) : this(1, sessionStore)

    /**
     * The type of value depends on caseId: LocalParticipant, Throwable, VideoDimensions, Array,
     * String? or Boolean, and case 2 ignores it. A mismatched value fails its cast.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseId) {
            0 -> {
                val localParticipant = value as LocalParticipant
                (target as RoomConnector).settings.scope.collect(TupleEmitter(7, collector, localParticipant))
            }
            1 -> {
                val exception = value as Throwable
                // Passes null to newSession on the wrapper's source, so the collector still
                // receives a SessionInfo instead of the exception.
                val fallback = (target as FlowWrapper).source.newSession(null)
                val sessionInfo = SessionInfo(fallback, null, null)
                Log.d(
                    "FirebaseSessions",
                    "Init session datastore failed with exception message: " + exception.message + ". Emit fallback session " + fallback.sessionId
                )
                // The exception is only logged and never rethrown, so downstream sees an ordinary
                // emission.
                collector.emit(sessionInfo)
            }
            2 -> {
                (target as CaptureController).cameraRepository.state().collect(ForwardingCollector(collector, 17))
            }
            3 -> {
                // The dimensions go into the TupleEmitter that receives every state the view model
                // emits.
                val videoDimensions = value as VideoDimensions
                (target as SetupViewModel).state().collect(TupleEmitter(9, collector, videoDimensions))
            }
            4 -> {
                // This cast is unchecked, and the transform runs once per value, holding the
                // collector until it returns.
                val transform = target as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            5 -> {
                val args = value as Array<Any?>
                val combiner = target as StatusCombiner
                // Needs at least four elements, passed to combine in order; a shorter array throws
                // IndexOutOfBoundsException.
                collector.emit(combiner.combine(args[0], args[1], args[2], args[3]))
            }
            6 -> {
                val receiverNumber = value as String?
                val flow: Flow<Any?>
                // A null receiver number goes straight to an empty-list ConstantFlow, so neither
                // database path is built.
                if (receiverNumber == null) {
                    flow = ConstantFlow(emptyList<Any?>(), 10)
                } else {
                    val database = (target as TaggedFlowCollector).database
                    // For receiver "555" the two references are "locationShares/555" and
                    // "calls/555".
                    val sharesReference = database.getReference("locationShares/" + receiverNumber)
                    val sharesFlow = kn.s_2(
                        MapTransformingFlow(kn.n_2.h(ProducerBlock(7, null, sharesReference)), receiverNumber, 0),
                        FlowAction(2, null, 5)
                    )
                    val callsReference = database.getReference("calls/" + receiverNumber)
                    val callsFlow = kn.s_2(
                        MapTransformingFlow(kn.n_2.h(ProducerBlock(7, null, callsReference)), receiverNumber, 1),
                        FlowAction(2, null, 4)
                    )
                    // Both database flows go to CallFlowCombiner, together with an
                    // InvitationListMerger built for the same receiver number.
                    flow = CallFlowCombiner(sharesFlow, callsFlow, InvitationListMerger(receiverNumber, null))
                }
                // emitAll collects the chosen flow to its end before invoke returns, so this call
                // stays suspended for as long as that flow runs.
                collector.emitAll(flow)
            }
            else -> {
                // value must be a non-null Boolean. True follows the StatusRepository source, and
                // false emits a ConstantFlow of null.
                val flow: Flow<Any?> = if (value as Boolean) {
                    kn.n_2.w(kn.n_2.h(SourceBlock(6, null, target as StatusRepository)), LocationTimeFields(3, null, 3))
                } else {
                    ConstantFlow(null, 10)
                }
                collector.emitAll(flow)
            }
        }
    }
}
