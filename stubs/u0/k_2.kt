// Plain stand-in for Compose foundation's text selection handle under its short name (DispatchFunction2 kind 26, on no
// job's path): a is its position.
package u0

fun interface k_2 {
    fun a(): Long
}
