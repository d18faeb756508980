// Stand-ins for Compose's Placeable and Placeable.PlacementScope, handing on to them.
package placement

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class PlaceableItem(@JvmField val placeable: Placeable)

class PlacingScope(@JvmField val scope: Placeable.PlacementScope, density: Density) : Density by density {
    /** Rounds a dp value to whole pixels. */
    fun roundToPx(value: Float): Int = value.dp.roundToPx()

    companion object {
        @JvmStatic
        fun place(scope: PlacingScope, item: PlaceableItem, x: Int, y: Int) = with(scope.scope) { item.placeable.place(x, y) }

        @JvmStatic
        fun placeRelative(scope: PlacingScope, item: PlaceableItem, x: Int, y: Int) =
            with(scope.scope) { item.placeable.placeRelative(x, y) }
    }
}
