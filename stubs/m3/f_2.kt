// Compose's Dp.equals under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): whether two values are the same.
package m3

object f_2 {
    @JvmStatic fun b(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
