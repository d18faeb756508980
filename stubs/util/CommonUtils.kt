// Stands in for Kotlin's listOf and coerceIn under another name.
package util

object CommonUtils {
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.asList()
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
