/*
 * Draws a full-width notice in centered white text on the negative content color, stretching up
 * behind the status bar.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.familycam.R

/** The bar that tells the user the device is offline; it sits under the status bar. */
@Composable
fun OfflineBanner(textRes: Int) {
    // The background comes before the insets padding, so the color also fills the status bar's
    // area; the 8 dp padding is then added inside that inset.
    Text(
        stringResource(textRes),
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.content_negative))
            .windowInsetsPadding(WindowInsets.statusBars).padding(8.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}
