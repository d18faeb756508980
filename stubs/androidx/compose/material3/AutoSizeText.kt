// Stands in for Material3 1.4's Text(autoSize = ...) (the served Material3 is 1.3.1): shrinks the font while the text overflows.
@file:JvmName("AutoSizeTextKt")

package androidx.compose.material3

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize?,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    var fontSize by remember(text, autoSize) { mutableStateOf(autoSize?.maxFontSize ?: TextUnit.Unspecified) }
    Text(
        text, modifier, color, fontSize = fontSize, letterSpacing = letterSpacing, textAlign = textAlign,
        softWrap = softWrap, maxLines = maxLines, style = style,
        onTextLayout = {
            if (autoSize != null && it.hasVisualOverflow && fontSize.value > autoSize.minFontSize.value) {
                fontSize = maxOf(fontSize.value - autoSize.stepSize.value, autoSize.minFontSize.value).sp
            }
        },
    )
}
