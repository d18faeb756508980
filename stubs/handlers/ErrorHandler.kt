// Stand-in for a library's listener-error callback (obfuscated form).
package handlers

fun interface ErrorHandler {
    fun invoke(error: Exception)
}
