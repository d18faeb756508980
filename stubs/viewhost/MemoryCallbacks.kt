// Plain stand-in for AndroidView's component callbacks on its view (library branch of app.dispatch3.DispatchingFunction, kind 21).
package viewhost

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.view.View

class MemoryCallbacks(@JvmField val view: View) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() = Unit
}
