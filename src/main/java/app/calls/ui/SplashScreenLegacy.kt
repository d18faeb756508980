package app.calls.ui

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** Installs the splash screen on [activity]; [a] must run before the activity's super.onCreate. */
open class SplashScreenLegacy(val activity: Activity) {
    open fun a() {
        activity.installSplashScreen()
    }
}
