// Stands in for core-splashscreen's API 31 SplashScreen implementation (k4.b), a kind of the app's pre-31 one:
// a() installs the splash screen through androidx SplashScreen.
package k4

import android.app.Activity
import androidx.core.splashscreen.SplashScreen

open class b_2(activity: Activity) : app.calls.ui.SplashScreenLegacy(activity) {
    override fun a() {
        SplashScreen.run { activity.installSplashScreen() }
    }
}
