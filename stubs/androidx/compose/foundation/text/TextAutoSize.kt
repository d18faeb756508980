// Stands in for Compose 1.8's TextAutoSize (the served foundation is 1.7.7): font sizes from max down to min in steps.
package androidx.compose.foundation.text

import androidx.compose.ui.unit.TextUnit

data class TextAutoSize(val minFontSize: TextUnit, val maxFontSize: TextUnit, val stepSize: TextUnit) {
    companion object {
        fun StepBased(minFontSize: TextUnit, maxFontSize: TextUnit, stepSize: TextUnit) = TextAutoSize(minFontSize, maxFontSize, stepSize)
    }
}
