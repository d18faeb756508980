// Compose UI's Placeable.PlacementScope under its short name, as compiled placement blocks (app.dispatch.LayoutActionHandler)
// take it: h places an item relative to the layout direction (placeRelative), k as given (place), e is the layout's
// direction and g its width; b readies an item for its own placeAt (f1_2.g0), which places it through this scope.
package m2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class e1_2(scope: Placeable.PlacementScope, private val direction: LayoutDirection, private val width: Int) :
    app.measure.PlacementContext(scope) {
    fun e() = direction

    fun g() = width

    companion object {
        @JvmStatic
        fun h(scope: e1_2, item: f1_2, x: Int, y: Int) = with(scope.scope) { item.placeable.placeRelative(x, y) }

        @JvmStatic
        fun k(scope: e1_2, item: f1_2, x: Int, y: Int) = with(scope.scope) { item.placeable.place(x, y) }

        @JvmStatic
        fun b(scope: e1_2, item: f1_2) {
            item.placementScope = scope
        }
    }
}
