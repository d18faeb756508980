package app.camera.theme

import androidx.compose.ui.text.TextStyle
import app.ui.theme.TextStyles

/** The settings screens' text styles, from the theme's TextStyles. */
object AppTextStyles {
    val body: TextStyle get() = TextStyles.body.textStyle
    val title: TextStyle get() = TextStyles.title.textStyle
    val caption: TextStyle get() = TextStyles.labelMedium.textStyle
}
