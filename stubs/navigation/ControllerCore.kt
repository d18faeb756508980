// Plain stand-in for NavController's internals as a library branch of app.dispatch3.DispatchingFunction reads them (kinds 15 and 17).
package navigation

import androidx.lifecycle.LifecycleObserver

class ControllerCore {
    @JvmField var graph: Destination? = null

    @JvmField val lifecycleObserver = object : LifecycleObserver {}

    @JvmField var lifecycleOwner: androidx.lifecycle.v_2? = null

    fun currentDestination(): Destination? = null
}
