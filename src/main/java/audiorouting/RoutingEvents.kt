package audiorouting

import java.util.concurrent.CopyOnWriteArraySet

/** The microphone routing's changes: each listener hears every change of the device's audio inputs. */
class RoutingEvents {
    @JvmField
    val listenerHolder = ListenerHolder()

    class ListenerHolder {
        @JvmField
        val listeners: MutableSet<() -> Unit> = CopyOnWriteArraySet()
    }

    fun changed() = listenerHolder.listeners.forEach { it() }
}
