package app.almetor.async

import app.ledevents.LedEvent
import app.recording.RecordingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** CoroutineTasks' LED task (kind 2) as the call handler starts it: the call's LED state goes to the camera's LED. */
@Suppress("UNUSED_PARAMETER")
fun CoroutineTasks(owner: RecordingState, states: StateFlow<LedEvent?>, kind: Int) = RecordingLedTask(states)

class RecordingLedTask(private val states: StateFlow<LedEvent?>) {
    suspend fun run(scope: CoroutineScope) {
        states.collect { RecordingState.callLed.value = it }
    }
}
