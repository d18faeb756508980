package app.setup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A text in one of the theme's styles (app.ui.theme.TextStyles, each the compiled TextStyle holder z2.m0_2). */
@Composable
internal fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: z2.m0_2) =
    androidx.compose.material3.Text(text, modifier, color, style = style.textStyle)
