package app.callbutton

import android.content.Context
import app.calls.ui.ResultChannels
import com.renlatra.almetor.calls.AlarmCaller
import service.coroutines.RecordingPolicy

/** The alarm as a camera's button runs it, outside a screen: its caller, alerts and recording state, and the context that starts a phone call. */
class AlarmCallController(
    val context: Context,
    val alarmCaller: AlarmCaller,
    val alerts: ResultChannels,
    val alarmState: RecordingPolicy,
)
