// Plain stand-in for Compose foundation's lazy-list measure result under its short name (DispatchFunction2 kind 13, on no
// job's path): a is the result moved by a step, or null when it cannot be.
package e0

fun interface n_2 {
    fun a(delta: Int, updateAnimations: Boolean): n_2?
}
