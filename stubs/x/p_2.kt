// Plain stand-in for Compose foundation's BorderCache under its short name, as a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache) keeps it: a bitmap (a), its canvas (b),
// a draw scope (c) and a path (d).
package x

class p_2 {
    @JvmField var a: x1.e_2? = null
    @JvmField var b: x1.w_2.Canvas? = null
    @JvmField var c: z1.b_2? = null
    @JvmField var d: x1.j.Path? = null
}
