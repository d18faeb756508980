// Plain stand-in for a view model's loading flag (library branches of app.dispatch.ActionDispatcher), kept by owner.
package state

import java.util.WeakHashMap

object LoadingFlags {
    private val flags = WeakHashMap<Any, Boolean>()

    @JvmStatic fun setLoading(owner: Any, loading: Boolean) = synchronized(flags) { flags[owner] = loading }
}
