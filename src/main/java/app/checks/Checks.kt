package app.checks

/** The outcome of a connection check. */
sealed class ConnectionCheck

object ConnectionSuccess : ConnectionCheck() {
    @JvmStatic val instance get() = this
}

object ConnectionUnauthorized : ConnectionCheck() {
    @JvmStatic val instance get() = this
}

object ConnectionFailure : ConnectionCheck() {
    @JvmStatic val instance get() = this
}

object ConnectionError : ConnectionCheck() {
    @JvmStatic val instance get() = this
}

/** Whether the device's location services are on. */
enum class LocationAvailability { enabled, disabled }
