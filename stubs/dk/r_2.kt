// Kotlin's collectionSizeOrDefault (CollectionsKt) under its short obfuscated name.
package dk

object r_2 {
    @JvmStatic fun l0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
