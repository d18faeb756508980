// The iterator of a Kotlin sequence (kotlin.sequences) under its short obfuscated name, as Java callers step through a file walk.
package nk

class g_2<T>(sequence: Sequence<T>) : dk.b_2<T>() {
    private val items = sequence.iterator()

    override fun computeNext() = if (items.hasNext()) setNext(items.next()) else done()
}
