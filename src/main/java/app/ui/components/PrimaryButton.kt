package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.calls.ui.ComposeHelpers

/** The filled primary button: ComposeHelpers.ActionCard under the name the account screens call. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    ComposeHelpers.ActionCard(onClick, modifier, enabled, content = content)

/** The screens' full-width button size: ComposeHelpers.buttonModifier. */
fun Modifier.primaryButtonSize(): Modifier = ComposeHelpers.buttonModifier(this)
