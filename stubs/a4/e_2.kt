// Stands in for a kotlin stdlib helper merged under a4.e: t(message) throws the IllegalStateException it names.
package a4

object e_2 {
    @JvmStatic
    fun t(message: String): Nothing = throw IllegalStateException(message)
}
