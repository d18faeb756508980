// Stand-in for a library's immutable key/value snapshot (obfuscated form), compared by its map.
package playback

data class KeyedValues(@JvmField val values: Map<*, *>) {
    companion object {
        @JvmField val EMPTY = KeyedValues(emptyMap<Any?, Any?>())
    }
}
