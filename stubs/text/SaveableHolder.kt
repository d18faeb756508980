// Stand-ins for Compose foundation text internals: a holder of saveable state, a handle's node, and a pending signal.
package text

import kotlinx.coroutines.CompletableDeferred
import registrations.Registration
import saveable.RegistryEntry
import saveable.StateRegistry

class SaveableHolder(@JvmField val registry: StateRegistry, @JvmField val values: Map<*, *>, @JvmField val entry: RegistryEntry) {
    @JvmField
    val keyTracker = KeyTracker()

    /** The keys in use; a key is kept until its last registration is undone. */
    class KeyTracker {
        private val keys = HashMap<Any?, Int>()

        fun register(key: Any?) {
            keys[key] = (keys[key] ?: 0) + 1
        }

        fun unregister(key: Any?) {
            val count = keys[key] ?: return
            if (count <= 1) keys.remove(key) else keys[key] = count - 1
        }
    }
}

class HandleNode {
    @JvmField
    var registration: Registration? = null
}

class PendingSignal {
    @JvmField
    var deferred: CompletableDeferred<Unit>? = null
}
