// Compose's TextAlign under its short name, made from its value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
package k3

import androidx.compose.ui.text.style.TextAlign

class k_2(value: Int) {
    val align = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
