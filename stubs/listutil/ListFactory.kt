// Kotlin's listOf(vararg elements) under the name the merged graph builder uses.
package listutil

object ListFactory {
    fun <T> of(elements: Array<T>): List<T> = elements.asList()
}
