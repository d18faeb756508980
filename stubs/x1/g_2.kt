// Compose's Path.addRoundRect under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)), on the Android path.
package x1

object g_2 {
    @JvmStatic fun b(path: j.Path, rect: w1.d_2) {
        val radius = Float.fromBits((rect.e ushr 32).toInt())
        path.a.addRoundRect(rect.a, rect.b, rect.c, rect.d, radius, radius, android.graphics.Path.Direction.CCW)
    }
}
