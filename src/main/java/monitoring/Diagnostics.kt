package monitoring

import java.util.concurrent.CopyOnWriteArraySet

/** The service's diagnostics listener and the event source it is registered on while the service runs. */
class Diagnostics(@JvmField val listener: Any) {
    @JvmField
    val source = Source()

    class Source {
        @JvmField
        val events = Events()
    }

    class Events {
        @JvmField
        val listenerHolder = ListenerHolder()
    }

    class ListenerHolder {
        @JvmField
        val listeners: MutableSet<Any> = CopyOnWriteArraySet()
    }
}
