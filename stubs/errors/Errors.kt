// Stands in for Kotlin's error(): throws IllegalStateException with the message.
package errors

object Errors {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
