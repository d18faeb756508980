package app.ui.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screens' button height, as ComposeHelpers.buttonModifier sets it, without its width. */
fun Modifier.buttonHeight(): Modifier = heightIn(min = 44.dp + 16.dp)
