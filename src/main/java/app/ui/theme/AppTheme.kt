@file:JvmName("AppThemeCompose")

package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun c(value: Long) = Color(value.toULong())

/** The app's light color scheme, from the AppColors palette. */
private val appColorScheme =
    // Positional, in the order of AppThemeKt's own call.
    lightColorScheme(
        c(AppColors.primary), c(AppColors.onPrimary), c(AppColors.primaryContainer), c(AppColors.onPrimaryContainer), c(AppColors.inverseOnSurface),
        c(AppColors.secondary), c(AppColors.onSecondary), c(AppColors.secondaryContainer), c(AppColors.onSecondaryContainer),
        c(AppColors.tertiary), c(AppColors.onTertiary), c(AppColors.tertiaryContainer), c(AppColors.onTertiaryContainer),
        c(AppColors.background), c(AppColors.onBackground), c(AppColors.surface), c(AppColors.onSurface), c(AppColors.surfaceVariant), c(AppColors.onSurfaceVariant),
        c(AppColors.inversePrimary), c(AppColors.inverseSurface), c(AppColors.outlineVariant), c(AppColors.error), c(AppColors.errorContainer), c(AppColors.onError),
        c(AppColors.onErrorContainer), c(AppColors.outline),
    )

/** The app's Material theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(colorScheme = appColorScheme, content = content)
