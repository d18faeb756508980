package app.collections

object CollectionUtils {
    /** A copy of [items], so callers may iterate while the original changes. */
    @JvmStatic
    fun snapshot(items: Collection<*>): List<*> = items.toList()
}
