package app.camera.dialog

import androidx.compose.runtime.Composable

/** The settings screens' name for the app's dialog (app.dialog.AppDialog). */
@Composable
fun AppDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) = app.dialog.AppDialog(onDismissRequest, content)
