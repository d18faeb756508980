package app.connection

/** A connection attempt whose [listener] hears that it was cancelled (DispatchFunction2 kind 21). */
class ConnectionTask(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onComplete(connected: Boolean)
    }
}
