package app.callbutton

import android.content.Context
import app.alarm.CallResultHandler
import app.calls.ui.ResultChannels
import com.renlatra.almetor.calls.AlarmCaller
import service.coroutines.RecordingPolicy

/** The alarm as a camera's button runs it, outside a screen: its caller, alerts and recording state, and the context that starts a phone call. */
class AlarmCallController(
    val context: Context,
    val alarmCaller: AlarmCaller,
    val alerts: ResultChannels,
    val alarmState: RecordingPolicy,
) {
    /** Runs the alarm's caller (with recording or not), each of its results going to CallResultHandler's controller form. */
    suspend fun startAlarm(recording: Boolean) = alarmCaller.call().collect(CallResultHandler(this, recording, 1))
}
