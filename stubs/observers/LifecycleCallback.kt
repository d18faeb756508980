// Plain stand-in for a player's lifecycle observer (library branch of app.dispatch3.DispatchingFunction, kind 22).
package observers

import androidx.lifecycle.LifecycleObserver

class LifecycleCallback(@JvmField val player: Any?, @JvmField val kind: Int) : LifecycleObserver
