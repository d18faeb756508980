// AndroidX core's WindowInsetsControllerCompat (API 30 to 34) under its short name, as a library branch of app.callbacks.DispatchFunction (kind 13) builds it: P hides the
// system bars and C lets them show again on a swipe, through the served controller.
package n4

open class u1_2(@JvmField val window: android.view.Window, @JvmField val helper: k2.d_2, @JvmField val flags: Int) : kf.d_2() {
    private val real = androidx.core.view.WindowInsetsControllerCompat(window, helper.view)

    override fun P() = real.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())

    override fun C() {
        real.systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
