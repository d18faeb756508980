// Plain stand-in for Compose's DrawTransform under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): P translates, O scales about a point.
package q6

class k0_2(@JvmField val canvas: android.graphics.Canvas) {
    fun P(dx: Float, dy: Float) = canvas.translate(dx, dy)

    fun O(sx: Float, sy: Float, pivot: Long) =
        canvas.scale(sx, sy, Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt()))
}
