/*
 * Turns camera button gestures and button presses into call, alarm and recording actions. run is
 * the entry point: it feeds gestures to a FlowStateMachine built on keybindingStates, which calls
 * back into answerOrCancel, choosePending and runBinding, and it routes each button press to
 * startSession, updateCallState or applyRecordingMode. Recording flags live in recorder and call
 * state in callSession. alarm must be assigned before an alarm binding runs, because stopSession
 * calls it.
 */
package app.callbutton

import android.content.Context

import app.appbutton.AppButtonAction
import app.background.AppWorker
import app.blink.SettingsHolder
import app.calls.ui.ResultChannels
import app.camera.CaptureController

import app.camera.buttonGestures
import app.dispatch.FlowStateMachine
import app.dispatch.KeybindingStateFlow
import androidx.datastore.core.DataStore
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.StartedCallState
import com.renlatra.almetor.settings.model.KeybindingSettings
import keys.KeyActionDispatcher
import keys.KeybindingState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import service.coroutines.RecordingController
import service.coroutines.RecordingPolicy
import service.coroutines.SoundPlayer

class CallManager(
    private val context: Context,
    private val settingsStore: CaptureController,
    private val callSession: CallRepository,
    private val soundPlayer: SoundPlayer,
    private val repository: AppWorker,
    private val scope: AppWorker,
    private val alarmScheduler: SettingsHolder,
    private val recorder: RecordingPolicy,
    private val callStateProvider: ResultChannels,
) : RecordingController, KeyActionDispatcher {
    /** The alarm a button binding starts, which the service builds with the alarm's caller. */
    lateinit var alarm: AlarmCallController

    /**
     * The cases are checked in order, so a started call wins over a joined one, and both win over
     * standalone recording. A started call stops the alarm, is joined when it is a
     * StartedCallState, then plays the call-start sound; a joined call is ended by clearing
     * joinEvents and disconnecting the session.
     */
    private suspend fun updateCallState(state: ButtonServiceState) {
        when {
            state.startedCall != null -> {
                soundPlayer.stopAlarmAndResetDelay()
                (state.startedCall as? com.renlatra.almetor.calls.StartedCallState)?.let { callSession.joinCall(it.callId) }
                soundPlayer.playSound(soundPlayer.soundPool!!, soundPlayer.callStartSound)
                soundPlayer.finishPlayback()
            }
            state.hasJoinedCall -> {
                callSession.joinEvents.value = null
                callSession.session.disconnect()
            }
            state.isStandaloneRecording -> recorder.setStandaloneRecording(false)
        }
    }

    /**
     * With keepRecording true the alarm flag stays false throughout; with false it is set true
     * until startAlarm returns or throws, and then the finally block clears it. On cancellation
     * the alarm sound is stopped before the exception propagates.
     */
    private suspend fun stopSession(keepRecording: Boolean) {
        recorder.setAlarmActive(!keepRecording)
        recorder.setAutoRecording(false)
        try {
            alarm.startAlarm(keepRecording)
        } catch (e: CancellationException) {
            soundPlayer.stopAlarmAndResetDelay()
            throw e
        } finally {
            if (!keepRecording) {
                recorder.setAlarmActive(false)
            }
        }
    }

    /**
     * ALARM and ALARM_AND_RECORD launch stopSession in the given scope and return at once, while
     * RECORD switches synchronously to standalone recording with auto-recording and the alarm flag
     * off.
     */
    private fun applyRecordingMode(scope: CoroutineScope, action: AppButtonAction) {
        when (action) {
            AppButtonAction.ALARM -> scope.launch { stopSession(keepRecording = false) }
            AppButtonAction.ALARM_AND_RECORD -> scope.launch { stopSession(keepRecording = true) }
            AppButtonAction.RECORD -> {
                recorder.setAutoRecording(false)
                recorder.setAlarmActive(false)
                recorder.setStandaloneRecording(true)
            }
            AppButtonAction.NONE -> Unit
        }
    }

    /**
     * Prefers the call that awaitIncomingCall returns, with its caller name. When that is null, it
     * joins the first id in incomingCalls, so the list must be non-empty; run checks this before
     * calling.
     */
    private suspend fun startSession(state: ButtonServiceState) {
        val result = repository.awaitIncomingCall()
        if (result != null) {
            callSession.joinRemoteCall(
                roomId = result.callId,
                allowSkipInRinging = true,
                callerName = result.callerName
            )
        } else {
            callSession.joinRemoteCall(
                roomId = state.incomingCalls.first(),
                allowSkipInRinging = true,
                callerName = null,
            )
        }
    }

    /** The key bindings and the call state each camera button gesture is handled with. */
    @Suppress("UNCHECKED_CAST")
    private fun keybindingStates(): KeybindingStateFlow = combine(
        (alarmScheduler.resources as DataStore<KeybindingSettings>).data,
        callSession.joinEvents,
        callSession.callState,
        callSession.incomingCall().onStart { emit(null) },
    ) { settings, joined, call, stored ->
        // The call this phone placed is stored under its user too: it is not one that comes in.
        val incoming = stored?.takeIf { it.id != (call as? StartedCallState)?.callId }
        // For example, if the stored call's id equals the started call's id, incoming is null, so
        // the flag is false and the pending list is empty.
        KeybindingState(settings, joined, incoming != null, call is StartedCallState, listOfNotNull(incoming?.id))
    }

    /** A single press answers the incoming call, or cancels the call this phone placed. */
    override suspend fun answerOrCancel(state: KeybindingState) {
        if (state.isIncoming) choosePending(state) else callSession.leaveCurrentCall()
    }

    override suspend fun runBinding(scope: CoroutineScope, action: AppButtonAction) = applyRecordingMode(scope, action)

    override suspend fun choosePending(state: KeybindingState) {
        callSession.joinRemoteCall(roomId = state.pending.first() as String, allowSkipInRinging = true, callerName = null)
    }

    override suspend fun run() {
        // Both collections run concurrently as children of this scope, so run returns only when
        // both flows complete or one of them fails.
        coroutineScope {
            // The camera's button gestures run their key bindings.
            launch { settingsStore.buttonGestures().collect(FlowStateMachine(keybindingStates(), this@CallManager, this)) }
            // Each button press is handled with the state current at that moment.
            callStateProvider.buttonPresses.collect { state ->
                when {
                    // Pending incoming calls take priority over an active call or recording. Only
                    // when none of these hold does the app button's configured action run,
                    // launched in this coroutine scope.
                    state.incomingCalls.isNotEmpty() -> startSession(state)
                    state.startedCall != null || state.hasJoinedCall || state.isStandaloneRecording ->
                        updateCallState(state)
                    else -> applyRecordingMode(this, state.settings.appButton)
                }
            }
        }
    }
}
