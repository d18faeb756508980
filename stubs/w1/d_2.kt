// Plain stand-in for Compose's RoundRect under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): its sides (a to d) and packed corner radii (e top
// left, f top right, g bottom right, h bottom left).
package w1

class d_2(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
)
