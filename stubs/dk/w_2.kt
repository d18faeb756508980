// Kotlin's shared empty map (EmptyMap) under its short obfuscated name; typed for its Kotlin caller's String keys.
package dk

class w_2<K, V> private constructor() : Map<K, V> by emptyMap() {
    companion object {
        @JvmField val a: w_2<String, Nothing> = w_2()
    }
}
