// Kotlin's listOfNotNull and listOf under the names the callers use.
package collections

object Lists {
    fun <T : Any> listOfNullable(element: T?): List<T> = listOfNotNull(element)

    fun <T> listOfSingle(element: T): List<T> = listOf(element)
}
