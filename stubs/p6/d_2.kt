// Stands in for Kotlin's null-check failure helper under its short obfuscated name: i throws NullPointerException with the message.
package p6

object d_2 {
    @JvmStatic fun i(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun m(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
}
