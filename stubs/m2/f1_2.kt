// Compose UI's Placeable under its short name, as compiled measure blocks read it: a width, b height. e is its
// apparent-to-real offset as placeAt adds it (zero here: place adds the real one itself), and g0 is placeAt, through
// the scope that e1_2.b gave it.
package m2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class f1_2(placeable: Placeable) : app.measure.MeasuredItem(placeable) {
    @JvmField val a = placeable.width
    @JvmField val b = placeable.height
    @JvmField val e = 0L
    @JvmField var placementScope: e1_2? = null

    fun g0(position: Long, zIndex: Float, layer: Any?) =
        with(placementScope!!.scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt()), zIndex) }
}
