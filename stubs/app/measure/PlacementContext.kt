// Compose UI's Placeable.PlacementScope under the name app/dispatch/OffsetAction.java places through: place(scope, item, x, y).
package app.measure

import androidx.compose.ui.layout.Placeable

open class PlacementContext(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun place(context: PlacementContext, item: MeasuredItem, x: Int, y: Int) = with(context.scope) { item.placeable.place(x, y) }
    }
}
