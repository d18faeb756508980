// Compose UI's node-update block types under their short names, and ComposeUiNode's companion (h_2.n).
// e_2 sets a value on a node, f_2 makes a node, d_2 runs on a node; g_2 holds ComposeUiNode's own blocks.
package o2

interface e_2 : (Any?, Any?) -> Unit

interface f_2 : () -> Any?

interface d_2 : (Any?) -> Unit

/** Read by compiled code only to start ComposeUiNode's companion up. */
object h_2 {
    @JvmField val n = Any()
}
