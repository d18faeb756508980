// Kotlin's failure for a when over a sealed result that matched no branch, under the name its callers throw.
package errors

class IllegalStateFailure(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
