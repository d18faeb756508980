package app.util2

/** One step of a data class hash: (hash + hash of value) * multiplier. */
object m0_2 {
    @JvmStatic
    fun c(value: Any?, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
