// Stands in for Play services' instant-app check, handing on to Android's package manager.
package instantapps

import android.content.Context

object InstantAppChecker {
    @JvmStatic fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
