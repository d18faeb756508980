/*
 * Builds the settings dialogs' content: both public composables hand their title, text and buttons
 * to one private layout that stacks title, body and a button row.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera.theme.AppTextStyles
import org.familycam.R

/** Asks before the LED visuals go back to their defaults. */
@Composable
fun ResetLedSettingsDialogContent(onConfirm: () -> Unit, onCancel: () -> Unit) =
    SettingsDialogContent(R.string.ledvisuals_reset_dialog_title, R.string.ledvisuals_reset_dialog_text) {
        // Cancel is emitted first, so under the row's End arrangement the confirm button sits
        // rightmost.
        TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        TextButton(onClick = onConfirm) { Text(stringResource(R.string.ledvisuals_reset_confirm)) }
    }

/** Tells that the camera's microphone failed its test and offers the phone's microphone instead. */
@Composable
fun SoundVibrationDialogContent(onConfirm: () -> Unit) =
    SettingsDialogContent(R.string.sound_vibration_dialog_title, R.string.sound_vibration_dialog_text) {
        // This dialog content holds just one button and offers no cancel of its own.
        TextButton(onClick = onConfirm) { Text(stringResource(R.string.sound_vibration_dialog_confirm)) }
    }

@Composable
private fun SettingsDialogContent(titleRes: Int, textRes: Int, buttons: @Composable () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(titleRes), style = AppTextStyles.title)
        // The 16 dp vertical padding spaces the body from the title above and the buttons below.
        Text(stringResource(textRes), Modifier.padding(vertical = 16.dp), style = AppTextStyles.body)
        // The caller's buttons go in a full-width row, packed against its end edge.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { buttons() }
    }
}
