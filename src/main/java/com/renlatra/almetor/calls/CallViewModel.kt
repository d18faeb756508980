package com.renlatra.almetor.calls

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.AppWorker
import com.renlatra.almetor.calls.service.AlmeTorConnectionService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State and actions of the incoming call screen.
 */
class CallViewModel(
    private val repository: CallRepository,
    private val connectionHandler: AppWorker
) : ViewModel() {

    /**
     * The screen starts ringing with no call model until incomingCall emits.
     */
    internal var state: IncomingCallState by mutableStateOf(IncomingCallState(null, TrackPublishResult.RINGING))

    init {
        viewModelScope.launch {
            repository.incomingCall().onEach {
                // Each emission replaces the model, including null when no call is pending.
                state = state.copy(model = it)
            }.launchIn(this)
        }
    }

    fun acceptCall() {
        // ACCEPTING is set before the model is checked, so with no model it stays ACCEPTING and
        // nothing is joined.
        state = state.copy(callState = TrackPublishResult.ACCEPTING)
        viewModelScope.launch {
            val joined = repository.joinRemoteCall(
                state.model?.id ?: return@launch, allowSkipInRinging = false, callerName = state.model?.readableName.orEmpty()
            )
            if (joined == JoinSuccess) state = state.copy(callState = IncomingCallStatus.ACCEPTED)
        }
    }

    /** The screen's state as the compiled incoming-call screen reads it: the caller's call, and where it stands. */
    val uiState: IncomingCallUiState
        get() = IncomingCallUiState(
            state.model?.let { app.call2.IncomingCallNotification(it.id, it.readableName.orEmpty(), it.caller?.id.orEmpty()) },
            state.callState
        )

    /** The accepted call is this device's call from now on, as the app's call screen and leaving it find it. */
    fun connect() {
        repository.callState.value = StartedCallState(repository.joinEvents.value?.id ?: return)
    }

    suspend fun rejectCall() {
        // The worker is stopped before the service is signalled.
        connectionHandler.stop()
        AlmeTorConnectionService.events.tryEmit(Unit)
    }
}
