// Kotlin's and Compose's failures for a branch that cannot be reached.
package branches

object Unreachable {
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unsupportedContext(): Nothing = throw IllegalStateException("This context is not supported here")
}
