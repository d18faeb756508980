// Kotlin's collections helpers (CollectionsKt) under their short obfuscated names.
package dk

object q_2 {
    @JvmStatic fun I0(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic fun A0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic fun B0(index: Int, list: List<*>): Any? = list.getOrNull(index)
}
