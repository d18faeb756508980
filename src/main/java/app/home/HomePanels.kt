/*
 * Stateless Compose panels for the home screen: each takes its data and callbacks as parameters
 * and keeps no state, so the caller decides what every button does. The alarm panel and the
 * incoming-call dialog both read a CallState. The alarm panel picks between a start button and
 * retry/stop buttons on whether that state is null. The dialog passes its buttons' presses to
 * CallScreenModel.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alarm.CallScreenModel
import app.alarm.CallState
import app.contacts.OnlineContact
import org.familycam.R

// The home screen's panels: the fullscreen toggle, the alarm panel, the hint card and the incoming-call dialog.

@Composable
fun FullscreenToggleIcon(isLandscape: Boolean) {
    // Both the icon and its description follow isLandscape: landscape shows the exit icon,
    // portrait the enter icon.
    Icon(
        painter = painterResource(if (isLandscape) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen),
        contentDescription = stringResource(if (isLandscape) R.string.home_fullscreen_exit else R.string.home_fullscreen),
        tint = Color.White
    )
}

/** The contact's call state with the alarm's action: start, or retry and cancel once it runs. */
@Composable
fun AlarmPanelContent(contact: OnlineContact, onClick: () -> Unit, callState: CallState?, onRetry: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        // The contact's username heads the panel in both states.
        Text(contact.user.username)
        // A null callState means no alarm is running, so only the start button shows. Any non-null
        // state, whatever it holds, shows retry and stop instead.
        if (callState == null) {
            Button(onClick = onClick) { Text(stringResource(R.string.home_start_alarm)) }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onRetry) { Text(stringResource(R.string.home_retry)) }
                Button(onClick = onCancel) { Text(stringResource(R.string.home_stop_alarm)) }
            }
        }
    }
}

/**
 * The hint card: the message above a single text button, labelled with the caller's action text.
 */
@Composable
fun MessageCardContent(message: String, onClick: () -> Unit, action: String) {
    Column(Modifier.padding(16.dp)) {
        Text(message)
        TextButton(onClick = onClick) { Text(action) }
    }
}

/** The caller of a call that rings on this device, with join and decline. */
@Composable
fun IncomingCallDialogContent(model: CallScreenModel, callState: CallState) {
    Surface {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.home_incoming_call, callState.contact.user.username))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Decline reuses the alarm backup cancel string as its label and asks the model to
                // dismiss the call.
                TextButton(onClick = { model.onDismissIncomingCall() }) { Text(stringResource(R.string.home_alarm_backup_cancel)) }
                // Join acts only when the contact has a callId. With a null callId the button
                // still shows, but pressing it does nothing.
                Button(onClick = { callState.contact.callId?.let { model.onJoinCall(it, callState.contact.user.username) } }) {
                    Text(stringResource(R.string.home_join_call))
                }
            }
        }
    }
}
