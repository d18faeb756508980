// Kotlin's collections helpers (CollectionsKt) under their short obfuscated names.
package dk

object q_2 {
    @JvmStatic fun I0(list: List<*>): Any? = list.lastOrNull()
}
