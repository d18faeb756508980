// Stand-ins for Compose DisposableEffect pieces: callbacks registered with a registry, and the result that undoes a registration.
package effects

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import layout.ViewTracker
import text.SaveableHolder

interface RegistryCallback

interface RegistryObserver

/** Undoes registration [kind] of [target] with [owner] when the effect leaves. */
class Unregistration(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (owner as ViewTracker).detach(target as View)
            3 -> (owner as SaveableHolder).keyTracker.unregister(target)
        }
    }
}
