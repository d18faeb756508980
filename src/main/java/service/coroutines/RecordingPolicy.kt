package service.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** Why the camera records: an active alarm, automatic recording or a standalone recording. */
open class RecordingPolicy {
    val alarmActive = MutableStateFlow(false)
    val autoRecording = MutableStateFlow(false)
    val standaloneRecording = MutableStateFlow(false)

    /** True while any reason to record holds. */
    val shouldRecord = combine(alarmActive, autoRecording, standaloneRecording) { a, b, c -> a || b || c }

    fun setAlarmActive(active: Boolean) { alarmActive.value = active }
    fun setAutoRecording(active: Boolean) { autoRecording.value = active }
    fun setStandaloneRecording(active: Boolean) { standaloneRecording.value = active }
}
