// Kotlin's ArrayDeque (kotlin.collections) under its short obfuscated name, as a read-only view of a list
// that is read anew on each access (a controller's back stack).
package dk

class l_2<E>(private val items: () -> List<E>) : AbstractList<E>() {
    override val size get() = items().size

    override fun get(index: Int) = items()[index]

    override fun iterator() = items().iterator()
}
