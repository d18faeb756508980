package service.coroutines

import kotlinx.coroutines.flow.MutableStateFlow

/** Why the camera records: a running alarm ("Alarm and record"), automatic recording or a standalone recording. */
open class RecordingPolicy {
    /** Set while an "Alarm" (without recording) runs, so that it records nothing; the alarm's end clears it. */
    val alarmActive = MutableStateFlow(false)
    /** Whether the camera button's alarm runs (its call until it ends): it records unless [alarmActive] holds. */
    val alarmRunning = MutableStateFlow(false)
    val autoRecording = MutableStateFlow(false)
    val standaloneRecording = MutableStateFlow(false)

    /** True while any reason to record holds; the recording service records while it and [storageAvailable] hold. */
    val recordingEnabled = MutableStateFlow(false)
    /** Whether a recording during a call takes the call's microphone. */
    val audioEnabled = MutableStateFlow(true)
    /** Whether the recordings folder can be written. */
    val storageAvailable = MutableStateFlow(true)

    fun setAlarmActive(active: Boolean) { alarmActive.value = active; update() }
    fun setAutoRecording(active: Boolean) { autoRecording.value = active; update() }
    fun setStandaloneRecording(active: Boolean) { standaloneRecording.value = active; update() }
    fun setAlarmRunning(running: Boolean) { alarmRunning.value = running; update() }

    /** The alarm's recording, on its own: the app button's RECORD, or an alarm that could not call in recording mode. */
    fun setRecording(active: Boolean) = setStandaloneRecording(active)

    /** Whether the last alarm could not reach the contacts. */
    val alarmFailed = MutableStateFlow(false)
    fun setAlarmFailed(failed: Boolean) { alarmFailed.value = failed }

    private fun update() {
        recordingEnabled.value = (alarmRunning.value && !alarmActive.value) || autoRecording.value || standaloneRecording.value
    }
}
