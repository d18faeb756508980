/*
 * Bridges the compiled callers' calling form to Material3's AlertDialog: IconAlertDialog builds
 * the dialog inside the given composer through call, takes its labels from resource ids, and draws
 * the text slot by invoking the passed ComposableLambda.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import c1.call

/** An alert dialog with an icon, a title, a composable text, a confirm and an optional dismiss label, as the compiled callers name it. */
object AlertDialogs {
    @JvmStatic
    fun IconAlertDialog(
        icon: Int, title: Int, text: ComposableLambda, confirmText: Int, onConfirm: Function0<Any?>, dismissText: Int?,
        onDismiss: Function0<Any?>, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // A tap outside or back also runs onDismiss, as the dismiss button does; with dismissText
        // null there is no dismiss button, but the dialog can still be dismissed this way.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            icon = { Icon(painterResource(icon), contentDescription = null) },
            title = { Text(stringResource(title)) },
            text = { text.invoke(currentComposer, 1) },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(confirmText)) } },
            dismissButton = dismissText?.let { label -> { TextButton(onClick = { onDismiss() }) { Text(stringResource(label)) } } },
        )
    }
}
