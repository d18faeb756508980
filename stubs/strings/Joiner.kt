// Stands in for Kotlin's joinToString with its default separator, each element turned into text by transform.
package strings

object Joiner {
    @JvmStatic fun join(items: Iterable<*>, separator: CharSequence?, transform: Function1<Any?, Any?>, defaults: Int): String =
        items.joinToString(separator ?: ", ") { transform(it).toString() }
}
