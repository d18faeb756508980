package app.source

/** A value that tells each added listener of it until the listener is removed; by default the source is its own unchanging value. */
interface ValueSource {
    fun addListener(listener: (Any?) -> Unit): Any {
        listener(this)
        return listener
    }

    fun removeListener(listener: Any) {}
}
