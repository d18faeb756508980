// Plain stand-in for Compose UI's CacheDrawScope under its short name, as a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache) uses it: a() its density, a its size and
// layout direction, b() the draw result it keeps.
package u1

class c_2(private val density: Float, @JvmField val a: Target) {
    /** What is drawn: d() its packed size. */
    class Target(private val size: Long, @JvmField val layoutDirection: Any?) {
        fun d(): Long = size
    }

    @JvmField var result: Any? = null

    fun a(): Float = density

    fun b(result: Any?) {
        this.result = result
    }
}
