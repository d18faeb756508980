package storage

/** Records the calls this device joins; the component hands in its implementation. */
interface CallStore {
    fun put(callId: String, value: Boolean)
}
