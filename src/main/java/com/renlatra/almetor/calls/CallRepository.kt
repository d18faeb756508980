/*
 * Tracks this device's call through two flows and the realtime database: callState holds the call
 * in progress and joinEvents the last call joined through the API, while calls/<uid> lists the
 * signed-in user's calls. Joining calls the API, connects the session, then records joinEvents.
 * Leaving emits on leaveRequests, asks the backend, disconnects and clears callState on every
 * path. When callState is null, observers fall back to the database through observeCallId. Each
 * database read first waits for a signed-in user before it subscribes.
 */
package com.renlatra.almetor.calls

import com.renlatra.almetor.calls.api.model.JoinCallResponse
import com.renlatra.almetor.calls.api.model.StartCallRequest
import com.renlatra.almetor.calls.api.model.StartCallResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.getValue
import com.google.firebase.database.snapshots
import firebase.authStateFlow
import logging.Logger
import app.calls.CallApi
import storage.CallStore
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import retrofit2.HttpException

/**
 * Calls: start, join, leave and observe.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CallRepository(
    val api: CallApi,
    private val database: FirebaseDatabase,
    val auth: FirebaseAuth,
    @JvmField val session: RoomConnector,
    val callEnder: CallHelper,
    internal val callStore: CallStore
) {

    // Call this device is currently in.
    val callState = MutableStateFlow<CallEvent?>(null)

    // The call-start flow sets the state under this name, the end-call worker waits on it under the other.
    val callStatus get() = callState
    val state get() = callState

    // Last call joined through the API.
    @JvmField val joinEvents = MutableStateFlow<JoinedCall?>(null)

    // Emits each time a call is being left.
    val leaveRequests = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /**
     * Maps the session's room state to whether a room exists, logging each value.
     */
    fun isInCall(): Flow<Boolean> =
        session.roomState
            .map { it != null }
            .onEach { Logger.debug("In call: $it") }

    suspend fun createCall() {
        // A null uid suspends in awaitCancellation, and mapLatest cancels that wait when the next
        // auth state arrives, so first() returns the first signed-in uid.
        val calleeId = auth.authStateFlow()
            .map { it.currentUser?.uid }
            .mapLatest { it ?: awaitCancellation() }
            .first()
        val callId = "local-${UUID.randomUUID()}"
        // The call is written under the caller's own node with the caller as its only, joined
        // participant, so incomingCall and observeCallId read it back from calls/<uid>.
        database.getReference("calls/$calleeId/$callId").setValue(
            Call(
                callId,
                Call.RtbContact(calleeId, "me"), System.currentTimeMillis(),
                Collections.singletonMap(calleeId, Call.Participant(calleeId, "me", status = "joined")),
            )
        ).addOnCompleteListener { }
    }

    // The alarm's call: created on the backend with the first contacts invited, the room joined, the rest invited
    // when nobody connects in time.
    fun startAlarmCall(): Flow<Any> = flow { with(CallStartCoroutine(this@CallRepository)) { invoke() } }

    suspend fun startCall(): StartCallResponse = api.startCall(StartCallRequest(0))

    // True once someone else is in the started call's room.
    suspend fun awaitConnection(response: StartCallResponse): Boolean =
        session.roomState.value?.remoteParticipants.orEmpty().isNotEmpty() ||
            session.observeRoomEvents().first { it is ParticipantConnected } != null

    /**
     * A success or 404 gives CallLeft, 401 gives LeaveUnauthorized and 412 gives LeaveRejected,
     * each after disconnecting; any other code keeps the session connected and gives LeaveFailed.
     */
    suspend fun leaveCall(callId: String): LeaveResult {
        // This is emitted before any network work, so listeners react even when the request fails;
        // with no replay and no collectors, emit returns at once.
        leaveRequests.emit(Unit)
        Logger.debug("Leaving call")
        try {
            val response = api.endCall(callId).raw()
            return if (response.isSuccessful) {
                session.disconnect()
                CallLeft
            } else when (response.code) {
                404 -> {
                    session.disconnect()
                    CallLeft
                }
                401 -> {
                    session.disconnect()
                    LeaveUnauthorized
                }
                412 -> {
                    session.disconnect()
                    LeaveRejected
                }
                else -> LeaveFailed
            }
        } catch (error: IOException) {
            // Without the backend the call is ended locally.
            Logger.warn("Leaving call failed")
            session.disconnect()
            // This runs before finally clears callState, so endCall still sees the started call
            // and removes its database node.
            endCall()
            callEnder.endCall(callId)
            return CallLeftOffline
        } finally {
            // Runs on every exit, including LeaveFailed and exceptions other than IOException.
            callState.value = null
        }
    }

    suspend fun leaveCurrentCall(): LeaveResult {
        leaveRequests.emit(Unit)
        // The in-memory started call wins; otherwise this waits for sign-in and takes the database
        // call whose id matches joinEvents.
        val callId = (callState.value as? StartedCallState)?.callId
            ?: observeCallId(false).first()
        // With no call found, the state is still reset and the session disconnected, reported as
        // CallLeft.
        if (callId == null) {
            Logger.debug("No call to leave")
            callState.value = null
            session.disconnect()
            return CallLeft
        }
        return leaveCall(callId)
    }

    /**
     * Each snapshot yields the first call whose id differs from the last joined one; joinEvents is
     * read per snapshot, so a join alone does not emit again.
     */
    internal fun incomingCall(): Flow<Call?> =
        auth.authStateFlow()
            .map { it.currentUser?.uid }
            .mapLatest { it ?: awaitCancellation() }
            .flatMapLatest { uid -> database.getReference("calls/$uid").snapshots }
            .map { snapshot ->
                snapshot.children
                    .mapNotNull { it.getValue<Call>() }
                    .firstOrNull { call -> call.id != joinEvents.value?.id }
            }
            .onEmpty { emit(null) }

    // The id of the call this device joined while it lasts, or null: the call whose room's video Home shows in place of the
    // camera's (CallSetupLambda). Read again on each join, as joinEvents is set once the room is joined.
    fun buildIncomingFlow(): kn.s_2 = object : kn.s_2, Flow<Any?> by (joinEvents.flatMapLatest { observeCallId(false) }) {}

    // The first call that another user placed and that still rings for the signed-in user, or null.
    fun observeRingingCalls(): Flow<Any?> = auth.authStateFlow().mapLatest { it.currentUser?.uid ?: awaitCancellation() }
        .flatMapLatest { uid -> database.getReference("calls/$uid").snapshots.map { uid to it } }
        .transform { app.events.EventHandler(5, app.alarm.SwitchSuspendLambda(this, 3), this@CallRepository).emit(it) }

    /**
     * A non-null callState wins; with null it falls back to any call under calls/<uid>. For
     * example, callState null and a stored call "c1" emit null, then StartedCallState("c1").
     */
    fun observeCallState(): Flow<CallEvent?> =
        callState
            .onEach { Logger.debug("Call state: $it") }
            .flatMapLatest { state ->
                if (state != null) {
                    flowOf(state)
                } else {
                    observeCallId(true).map { id -> id?.let { StartedCallState(it) } }
                }
            }
            .onStart { emit(callState.value) }
            .distinctUntilChanged()
            .onEach { Logger.debug("Observed call state: $it") }

    /**
     * With includeEnded true the first stored call is taken; with false only the call whose id
     * equals joinEvents' id, else null. distinctUntilChanged drops repeated ids.
     */
    fun observeCallId(includeEnded: Boolean): Flow<String?> =
        auth.authStateFlow()
            .map { it.currentUser?.uid }
            .mapLatest { it ?: awaitCancellation() }
            .flatMapLatest { uid -> database.getReference("calls/$uid").snapshots }
            .map { snapshot ->
                snapshot.children
                    .mapNotNull { it.getValue<Call>() }
                    .firstOrNull { call -> includeEnded || call.id == joinEvents.value?.id }
                    ?.id
            }
            .distinctUntilChanged()
            .onEmpty { emit(null) }

    suspend fun joinRemoteCall(roomId: String, allowSkipInRinging: Boolean, callerName: String?): JoinCallResult {
        return try {
            val result: JoinCallResponse = api.joinCall(roomId)
            val remoteCallId = result.id
            val otherUser = result.callerId

            // The session connects before joinEvents is set, so if connect throws, joinEvents
            // keeps its old value.
            session.connect(remoteCallId, result.token, otherUser)

            joinEvents.value = JoinedCall(remoteCallId, otherUser, callerName)

            if (allowSkipInRinging) callStore.put(remoteCallId, false)

            JoinSuccess
        } catch (error: HttpException) {
            if (error.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                CallNotFound
            } else {
                CallFailed
            }
        } catch (error: IOException) {
            CallNetworkError
        }
    }

    /**
     * Passing false means nothing is written to callStore.
     */
    suspend fun joinCall(callId: String): JoinCallResult = joinRemoteCall(callId, false, null)

    suspend fun endCall() {
        // observeCallState emits the current callState first, so first() returns it at once
        // without consulting the database; a null or other state writes nothing.
        val state = observeCallState().first() as? StartedCallState ?: return
        val userId = auth.authStateFlow()
            .map { it.currentUser?.uid }
            .mapLatest { it ?: awaitCancellation() }
            .first()
        // Writing null removes the node.
        database.getReference("calls/$userId/${state.callId}").setValue(null)
    }
}
