// Stands in for a kotlin stdlib helper merged under a4.e: t(message) throws the IllegalStateException it names.
package a4

object e_2 {
    @JvmStatic
    fun t(message: String): Nothing = throw IllegalStateException(message)

    /** require's failure: throws the IllegalArgumentException it names. */
    @JvmStatic
    fun o(message: String): Nothing = throw IllegalArgumentException(message)
}
