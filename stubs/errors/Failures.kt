// Stands in for Kotlin's throw-on-failure helper with no message.
package errors

object Failures {
    @JvmStatic fun fail(): Nothing = throw IllegalStateException()
}
