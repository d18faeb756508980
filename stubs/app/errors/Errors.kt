// Kotlin's failure for a value that no branch takes, under the name a merged dispatcher throws.
package app.errors

object Errors {
    @JvmStatic
    fun unexpected(value: Any?): RuntimeException = IllegalStateException("Unexpected value: $value")
}
