// Compose dimensions under their short name (dp): k a divider's thickness, l its vertical padding.
package y

object e_2 {
    @JvmField val k = 1f
    @JvmField val l = 8f
}
