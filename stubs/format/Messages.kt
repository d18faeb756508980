// Kotlin's outlined message concatenation under the name app.dispatch.ActionDispatcher uses: the parts joined, then the end character.
package format

object Messages {
    @JvmStatic fun joinWith(end: Char, first: String, second: String) = first + second + end
}
