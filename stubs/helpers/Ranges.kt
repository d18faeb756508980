// Kotlin's coerceIn for floats under the name the Java callers use.
package helpers

object Ranges {
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
