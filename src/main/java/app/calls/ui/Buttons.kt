package app.calls.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The filled, rounded primary button: ComposeHelpers.ActionCard under the name the screens call. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    ComposeHelpers.ActionCard(onClick, modifier, enabled, content = content)

/** The outlined secondary button: ComposeHelpers.ContentCard, its outline and text in borderColor. */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    borderColor: Color = MaterialTheme.colorScheme.primary,
    content: @Composable () -> Unit,
) = ComposeHelpers.ContentCard(onClick, modifier, enabled, activeColor = borderColor) { content() }

/** The screens' top bar with an optional title and back arrow: ComposeHelpers.CountBadge. */
@Composable
fun TopBar(titleRes: Int? = null, onBack: (() -> Unit)? = null) = ComposeHelpers.CountBadge(titleRes, onBack)

/** The screens' full-width button size: ComposeHelpers.buttonModifier. */
fun Modifier.buttonSize(): Modifier = ComposeHelpers.buttonModifier(this)

/** The invite screen's name for the same size. */
fun Modifier.primaryButtonSize(): Modifier = buttonSize()
