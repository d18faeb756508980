package app.callbutton

import com.renlatra.almetor.calls.CallRecord
import com.renlatra.almetor.settings.model.KeybindingSettings

/** Snapshot of the settings, call and recording state that button handling works on. */
data class ButtonServiceState(
    val settings: KeybindingSettings,
    val startedCall: CallRecord?,
    val hasJoinedCall: Boolean,
    val incomingCalls: List<String>,
    val isStandaloneRecording: Boolean,
)
