// Plain stand-in for a permission state (library type under its short name); status is read by ProfileImageCoroutine.
package od

interface g_2 {
    val status: Any?
}
