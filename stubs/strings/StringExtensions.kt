// Stands in for Kotlin's String.endsWith under another name.
package strings

object StringExtensions {
    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
