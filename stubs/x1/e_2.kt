// Plain stand-in for Compose's ImageBitmap under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): a is the Android bitmap, a() its config.
package x1

class e_2(@JvmField val a: android.graphics.Bitmap, private val config: Int) {
    fun a(): Int = config
}
