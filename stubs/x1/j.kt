// Plain stand-in for Compose's Path factory under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): a() makes a path, b() fails with a message.
package x1

object j {
    /** A path on an Android path: e() resets it, b is its rectangle, c() its bounds, d() combines two paths. */
    class Path {
        @JvmField val a = android.graphics.Path()
        @JvmField var b: android.graphics.RectF? = null

        fun e() = a.reset()

        fun c(): Bounds {
            val rect = android.graphics.RectF()
            @Suppress("DEPRECATION") a.computeBounds(rect, true)
            return Bounds(rect.left, rect.top, rect.right, rect.bottom)
        }

        fun d(first: Path, second: Path, op: Int): Boolean =
            a.op(first.a, second.a, android.graphics.Path.Op.entries[op])
    }

    /** A path's bounds: left, top, right, bottom. */
    class Bounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

    @JvmStatic fun a(): Path = Path()

    @JvmStatic fun b(message: String): Nothing = throw IllegalArgumentException(message)
}
