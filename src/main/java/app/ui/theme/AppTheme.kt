@file:JvmName("AppThemeCall")

package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import c1.u_2
import k1.d_2

/** The app's theme (AppThemeKt.AppTheme, compiled Compose) around [content], as Kotlin callers name it. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = AppThemeKt.AppTheme(d_2(content, true, 0), u_2.of(currentComposer), 0)
