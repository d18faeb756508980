// Compose's failure for a block that must run until cancelled and returned instead.
package termination

object Never {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("This block is expected to run until cancelled")
}
