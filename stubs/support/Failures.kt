// Stands in for Kotlin's error(): throws IllegalStateException with the message.
package support

object Failures {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
