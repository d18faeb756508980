// Plain stand-in for Compose's CanvasDrawScope under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): its draw parameters (a: density, layout
// direction, canvas, size) and draw context (b), d() its size and m0() its centre.
package z1

class b_2 {
    /** The draw parameters. */
    class Params {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: x1.w_2.Canvas? = null
        @JvmField var d: Long = 0L
    }

    /** The draw context: a its transform, b() its canvas, c() and i() its size. */
    inner class Context {
        @JvmField var a: Any? = null

        fun b(): x1.w_2.Canvas = this@b_2.a.c!!

        fun c(): Long = this@b_2.a.d

        fun i(size: Long) {
            this@b_2.a.d = size
        }
    }

    @JvmField val a = Params()
    @JvmField val b = Context()

    fun d(): Long = a.d

    fun m0(): Long = (Float.fromBits((a.d ushr 32).toInt()) / 2f).toRawBits().toLong() shl 32 or
        ((Float.fromBits(a.d.toInt()) / 2f).toRawBits().toLong() and 0xFFFFFFFFL)
}
