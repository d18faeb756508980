// Kotlin's text functions under their short name: y0 is CharSequence.isBlank.
package en

object h_2 {
    @JvmStatic
    fun y0(text: CharSequence): Boolean = text.isBlank()
}
