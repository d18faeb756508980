// Kotlin's shared empty list (EmptyList) under its short obfuscated name.
package dk

object v_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
