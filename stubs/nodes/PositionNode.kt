// Plain stand-in for a Compose modifier node that places content (library branch of app.dispatch.ActionDispatcher): a position within given coordinates.
package nodes

import androidx.compose.ui.geometry.Offset
import coordinates.Coordinates

fun interface PositionNode {
    fun positionOf(coordinates: Coordinates): Offset
}
