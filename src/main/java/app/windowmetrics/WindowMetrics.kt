/*
 * Holds a window's bounds and screen density as one value, whose equality, hash and text form all
 * cover both fields.
 */
package app.windowmetrics

import android.graphics.Rect

import app.bounds.WindowBounds

data class WindowMetrics(private val _bounds: WindowBounds, val density: Float) {
    /** Creates metrics for the given raw window rectangle. */
    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (_bounds != other._bounds) return false
        return density == other.density
    }

    /**
     * Mixes the bounds hash and the density hash as 31 * bounds + density, over the same two
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
