// Plain stand-in for Compose foundation's BorderModifierNode under its short name, as a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache) reads it: its width (C), brush
// (D), shape (E) and cache (B).
package x

class t_2(@JvmField val C: Float, @JvmField val D: x1.j0_2?, @JvmField val E: Shape) {
    /** A shape: a(size, layoutDirection, density) is its outline. */
    fun interface Shape {
        fun a(size: Long, layoutDirection: Any?, density: Any?): Any?
    }

    @JvmField var B: p_2? = null
}
