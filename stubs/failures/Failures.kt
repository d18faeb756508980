// Stands in for Kotlin's error(): throws IllegalStateException with the message.
package failures

object Failures {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
