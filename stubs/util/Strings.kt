// Kotlin's outlined string concatenation under the name util.Strings; hands on to text.Strings.
package util

object Strings {
    @JvmStatic fun concat(first: String?, second: Any?, third: String?): String = text.Strings.concat(first, second, third)
}
