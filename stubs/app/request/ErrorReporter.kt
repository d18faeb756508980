// Kotlin's failure for a when that matched no branch (NoWhenBranchMatchedException), under the name its callers use.
package app.request

object ErrorReporter {
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
