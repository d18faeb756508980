package app.util2

/** One step of a data class hash: (hash + hash of value) * multiplier. */
object HashCodes {
    @JvmStatic
    fun combineLong(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
