// Kotlin's toSet and toList under the name the Java callers use.
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
