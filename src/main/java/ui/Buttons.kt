package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.calls.ui.ComposeHelpers

/** The filled primary button, under the name the setup screens call (app.calls.ui.PrimaryButton). */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    app.calls.ui.PrimaryButton(onClick, modifier, enabled, content)

/** The screens' full-width button size: ComposeHelpers.buttonModifier. */
fun Modifier.buttonModifier(): Modifier = ComposeHelpers.buttonModifier(this)
