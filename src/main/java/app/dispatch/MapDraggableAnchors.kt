package app.dispatch

import kotlin.math.abs

/**
 * Each key maps to its offset. An empty map makes the closest lookups return null and minPosition
 * return NaN. On ties, the first anchor in iteration order wins.
 */
class MapDraggableAnchors<T>(val anchors: Map<T, Float>) {

    /**
     * Returns the closest anchor to the offset
     */
    fun closestAnchor(offset: Float): T? = anchors.minByOrNull { (_, anchorOffset) ->
        abs(offset - anchorOffset)
    }?.key

    /**
     * Returns the closest anchor in a specified direction of the current offset.
     */
    fun closestAnchorInDirection(offset: Float, isForward: Boolean): T? =
        anchors.minByOrNull { (_, anchorOffset) ->
            val distance = if (isForward) anchorOffset - offset else offset - anchorOffset
            // Anchors behind the offset in that direction count as infinitely far away.
            if (distance < 0f) Float.POSITIVE_INFINITY else distance
        }?.key

    /**
     * Returns the minimum position offset of all anchors
     */
    fun minPosition() = anchors.values.minOrNull() ?: Float.NaN

    /**
     * Returns the position in the container for the [anchor]
     */
    fun positionOf(anchor: T): Float = anchors[anchor] ?: Float.NaN

    override fun equals(other: Any?): Boolean = when (other) {
        !is MapDraggableAnchors<*> -> false
        else -> this.anchors == other.anchors
    }

    /**
     * Equal instances have equal maps, so scaling the map hash keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
