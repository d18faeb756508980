package app.calls.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The top bar with the title [header], as the recordings screen calls it. */
@Composable
fun CountBadge(header: Int, actions: @Composable RowScope.() -> Unit) {
    ComposeHelpers.CountBadge(titleRes = header, actions = actions)
}
