/*
 * Shows a Material3 alert dialog built from resource ids for the compiled callers: the public
 * ConfirmationDialog runs inside the given composer through call and hands its arguments to the
 * private composable, which builds the dialog.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import c1.call

/** A confirmation dialog (icon, title, text, confirm and optional dismiss labels) as the compiled callers name it. */
object ConfirmationDialogs {
    @JvmStatic
    fun ConfirmationDialog(
        icon: Int, title: Int, text: Int, confirmText: Int, onConfirm: Function0<Unit>, dismissText: Int?,
        onDismiss: Function0<Unit>, composer: c1.u_2, changed: Int, defaults: Int,
    ) = composer.call { ConfirmationDialog(icon, title, text, confirmText, onConfirm, dismissText, onDismiss) }
}

/**
 * Unlike IconAlertDialog, this takes its body text as a string resource rather than as a
 * composable.
 */
@Composable
private fun ConfirmationDialog(
    icon: Int, title: Int, text: Int, confirmText: Int, onConfirm: () -> Unit, dismissText: Int?, onDismiss: () -> Unit,
) {
    // A tap outside, back and the dismiss button all run onDismiss; a null dismissText drops the
    // button but not the dismiss request.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(icon), contentDescription = null) },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(text)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmText)) } },
        dismissButton = dismissText?.let { label -> { TextButton(onClick = onDismiss) { Text(stringResource(label)) } } },
    )
}
