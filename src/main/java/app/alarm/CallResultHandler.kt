/*
 * Reacts to each CallDestination outcome of an alarm call attempt, for one of two owners chosen by
 * kind. Kind 0 treats outer as a CallScreenModel: it clears loading, marks the alarm failed on any
 * non-success, enqueues an error alert and publishes a phone fallback number to screen state.
 * Other kinds treat outer as an AlarmCallController and go through handleInController, which dials
 * the fallback number itself. The recording flag picks the alert text and, for server errors and
 * missing contacts, turns recording on.
 */
package app.alarm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.call.MappedFlow
import com.renlatra.almetor.calls.CallDestination
import com.renlatra.almetor.calls.CallerStateAction
import com.renlatra.almetor.calls.NoContacts
import com.renlatra.almetor.calls.NoNetwork
import com.renlatra.almetor.calls.PhoneFallback
import com.renlatra.almetor.calls.ServerError
import com.renlatra.almetor.calls.SuccessResult
import hd.setLoading
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import org.familycam.R
import tb.AlertStyle
import app.callbutton.AlarmCallController

// kind 0: outer is a CallScreenModel; any other kind: outer is an AlarmCallController
class CallResultHandler(
    val outer: Any,
    val recording: Boolean,
    val kind: Int
) : FlowCollector<CallDestination> {

    /**
     * Requires outer to be an AlarmCallController; emit routes here for every kind except 0, and
     * any other outer type fails the cast.
     */
    suspend fun handleInController(result: CallDestination) {
        val controller = outer as AlarmCallController
        val caller = controller.alarmCaller
        val alerts = controller.alerts
        val alarmState = controller.alarmState
        // Set before the branch, so every non-success outcome, PhoneFallback included, marks the
        // alarm failed.
        if (result !is SuccessResult) {
            alarmState.setAlarmFailed(true)
        }
        when (result) {
            ServerError -> {
                Objects.toString(result)
                kg.f_2.u()
                alerts.enqueue(
                    if (recording) R.string.alert_alarm_server_error_recording else R.string.alert_alarm_server_error,
                    AlertStyle.ERROR
                )
                // Recording starts even though the call failed, while NoNetwork never starts it.
                if (recording) alarmState.setRecording(true)
            }
            NoContacts -> {
                kg.f_2.u()
                alerts.enqueue(
                    if (recording) R.string.alert_no_contacts_to_call_recording else R.string.alert_no_contacts_to_call,
                    AlertStyle.ERROR
                )
                if (recording) alarmState.setRecording(true)
            }
            NoNetwork -> {
                kg.f_2.u()
                alerts.enqueue(
                    if (recording) R.string.alert_alarm_no_network_retrying_recording else R.string.alert_alarm_no_network_retrying,
                    AlertStyle.ERROR
                )
            }
            is PhoneFallback -> {
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                    // Activity.
                    controller.context.startActivity(
                        Intent("android.intent.action.CALL")
                            .putExtra("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", true)
                            .setData(Uri.parse("tel:" + result.phoneNumber))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    // Reached only after the dialer launched, so the app's own caller keeps
                    // running if no activity handles the intent.
                    caller.stop()
                } catch (e: ActivityNotFoundException) {
                    // No app handled the CALL intent; caller.stop() is skipped.
                    kg.f_2.v()
                }
            }
            is SuccessResult -> {
                // Maps caller.state through MappedFlow kind 2 and hands it with CallerStateAction
                // kind 3 to the kn.n_2 helpers, suspending this handler until they return.
                kn.n_2.p(kn.n_2.w(MappedFlow(caller.state, 2), CallerStateAction(3, caller, null)))
            }
        }
    }

    override suspend fun emit(result: CallDestination) {
        when (kind) {
            0 -> {
                val model = outer as CallScreenModel
                Objects.toString(result)
                kg.f_2.g()
                // Loading is cleared for every outcome, before any failure handling.
                setLoading(model, false)
                if (result !is SuccessResult) model.serviceAlarm.setAlarmFailed(true)
                when (result) {
                    ServerError -> {
                        model.alerts.enqueue(
                            if (recording) R.string.alert_alarm_server_error_recording else R.string.alert_alarm_server_error,
                            AlertStyle.ERROR
                        )
                        if (recording) model.serviceAlarm.setRecording(true)
                    }
                    NoContacts -> {
                        model.alerts.enqueue(
                            if (recording) R.string.alert_no_contacts_to_call_recording else R.string.alert_no_contacts_to_call,
                            AlertStyle.ERROR
                        )
                        if (recording) model.serviceAlarm.setRecording(true)
                    }
                    NoNetwork -> {
                        model.alerts.enqueue(
                            if (recording) R.string.alert_alarm_no_network_retrying_recording else R.string.alert_alarm_no_network_retrying,
                            AlertStyle.ERROR
                        )
                    }
                    is PhoneFallback -> {
                        // Unlike the controller path, no call is started here; the number is only
                        // published through the model's state.
                        model._startAlarmWithPhoneCallState.value = StartAlarmWithPhoneCallState(result.phoneNumber)
                    }
                    is SuccessResult -> {
                    }
                }
            }
            else -> handleInController(result)
        }
    }
}
