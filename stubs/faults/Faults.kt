// Stands in for Kotlin's requireNotNull failure.
package faults

object Faults {
    @JvmStatic fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)
}
