// Stands in for Kotlin's require/check failures: a failed requirement is IllegalArgumentException, a broken state IllegalStateException.
package errors

object ErrorReporter {
    @JvmStatic fun reportFailure(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportMismatch(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportMissing(message: String): Nothing = throw IllegalStateException(message)
}
