// Kotlin's collection helpers (CollectionsKt) under the name app.dispatch.SuspendTask calls them by: addAll, and
// joinToString with its defaulted form's mask (the limit and truncation marker are always defaulted).
package dk

object CollectionUtils {
    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, items: Iterable<Any?>) = target.addAll(items)

    @JvmStatic
    fun joinToString(items: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int) =
        items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}
