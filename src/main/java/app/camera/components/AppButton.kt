package app.camera.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.calls.ui.PrimaryButton

/** The settings screens' button: the app's filled primary button. */
@Composable
fun AppButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    PrimaryButton(onClick, modifier, content = content)
