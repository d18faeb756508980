// Kotlin's List.lastIndex under the name compiled Java calls.
package collections

object ListExtensions {
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
}
