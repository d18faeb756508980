package app.ui.components

import androidx.compose.runtime.Composable

/** The screens' banner under the name the contacts screen calls: OfflineBanner. */
@Composable
fun Banner(textRes: Int) = OfflineBanner(textRes)
