package app.alarm

import androidx.datastore.core.DataStore
import app.background.AppWorker
import app.blink.SettingsHolder
import app.camera.CaptureController
import app.contacts.OnlineContact
import app.profile.UserRepository
import app.profile.UserResult
import com.renlatra.almetor.calls.CallEvent
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.CallUpdate
import com.renlatra.almetor.calls.StartedCallState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import service.coroutines.RecordingPolicy
import service.coroutines.SoundPlayer

/** The call screen's names for the sound player and the recording policy. */
typealias SoundPlayerAlias = SoundPlayer
typealias RecordingPolicyAlias = RecordingPolicy

/** The wall clock in epoch millis, once every [periodMillis]. */
fun clockTicks(periodMillis: Long = 1000L): Flow<Long> = flow {
    while (true) {
        emit(System.currentTimeMillis())
        delay(periodMillis)
    }
}

/** When the session last connected, in epoch millis. */
fun CallRepository.observeConnection(): Flow<Long> = isInCall().filter { it }.map { System.currentTimeMillis() }

/** True while the call is connected. */
fun CallRepository.observeParticipants(): Flow<Boolean> = isInCall()

/** The call chosen on this device, before any stored one. */
val CallRepository.selectedCall: Flow<CallEvent?> get() = callState

/** The contact whose call id is the current call's, among [contacts]. */
fun CallRepository.observeCallContact(contacts: Flow<List<OnlineContact>>): Flow<OnlineContact?> =
    observeCallState().combine(contacts) { call, list ->
        val id = (call as? StartedCallState)?.callId ?: (call as? CallUpdate)?.callId
        list.firstOrNull { id != null && it.callId == id }
    }

/** Loads the signed-in user's profile once per collection. */
fun UserRepository.observeProfile(): Flow<UserResult> = flow { emit(getCurrentUser()) }

/** Whether the controller is recording now. */
class CaptureActivity(val active: Flow<Boolean>)

val CaptureController.settings: CaptureActivity get() = CaptureActivity(stateFlow.map { it != null })

/** The segment files of the recording in progress. */
fun CaptureController.observeCaptures(): Flow<List<java.io.File>> = stateFlow.map { dir -> dir?.listFiles()?.toList() ?: emptyList() }

fun CaptureController.observeStatus(): Flow<Any?> = recordingFlowView()

/** The settings store the holder wraps. */
val SettingsHolder.store: DataStore<*> get() = resources

fun <T> DataStore<T>.observe(): Flow<T> = data

/** The call watcher's updates: each incoming call. */
internal fun AppWorker.updates() = receiveIncomingCallNotifications()

/** A forced refresh clears the incoming call the notification shows. */
suspend fun AppWorker.initTrack(owner: Any?, force: Boolean) {
    if (force) dismissIncomingCall()
}

fun SoundPlayer.play() {
    playSound(soundPool, callStartSound)
}

fun RecordingPolicy.setEnabled(enabled: Boolean) = setAutoRecording(enabled)

fun RecordingPolicy.setRunning(running: Boolean) = setStandaloneRecording(running)

// The alarm's own recording, which Home's stop-recording (AccountActionFunction kind 11) clears.
var RecordingPolicy.value: Boolean
    get() = standaloneRecording.value
    set(value) = setStandaloneRecording(value)
