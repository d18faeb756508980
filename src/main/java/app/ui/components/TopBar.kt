package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.calls.ui.ComposeHelpers

/** The screens' top bar with a title, a back arrow and actions: ComposeHelpers.CountBadge under the name the account screens call. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    titleRes: Int,
    onBack: (() -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    actions: @Composable RowScope.() -> Unit = {},
) = ComposeHelpers.CountBadge(titleRes, onBack, windowInsets, actions)
