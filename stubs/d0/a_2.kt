// Compose's InlineClassHelper throwIllegalArgumentException under its short name.
package d0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
