// Compose UI's Placeable under its short name, as compiled measure blocks read it: a width, b height.
package m2

import androidx.compose.ui.layout.Placeable

class f1_2(placeable: Placeable) : app.measure.MeasuredItem(placeable) {
    @JvmField val a = placeable.width
    @JvmField val b = placeable.height
}
