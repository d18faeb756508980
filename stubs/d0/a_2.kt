// Compose foundation-layout's failed argument check under its short name: a throws IllegalArgumentException(message).
package d0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
