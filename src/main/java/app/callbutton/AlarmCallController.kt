package app.callbutton

import android.content.Context
import app.alarm.CallResultHandler
import app.calls.ui.ResultChannels
import com.renlatra.almetor.calls.AlarmCaller
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import service.coroutines.RecordingPolicy

/** The alarm as a camera's button runs it, outside a screen: its caller, alerts and recording state, and the context that starts a phone call. */
class AlarmCallController(
    val context: Context,
    val alarmCaller: AlarmCaller,
    val alerts: ResultChannels,
    val alarmState: RecordingPolicy,
) {
    /**
     * Runs the alarm's caller (with recording or not), each of its results going to CallResultHandler's controller form;
     * buffered, as that form waits on the started call until it ends while the caller goes on to the next priorities.
     * The policy knows the alarm runs meanwhile, and records for it unless the alarm is one without recording.
     */
    suspend fun startAlarm(recording: Boolean) {
        alarmState.setAlarmRunning(true)
        try {
            alarmCaller.call().buffer(Channel.UNLIMITED).collect(CallResultHandler(this, recording, 1))
        } finally {
            alarmState.setAlarmRunning(false)
        }
    }
}
