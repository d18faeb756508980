// Kotlin's listOf(array), listOf(element) and a not-null-or-empty test under their short names.
package y9

object s_2 {
    @JvmStatic
    fun <T> U(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <E> T(element: E): List<E> = listOf(element)

    @JvmStatic
    fun P(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
