// Compose UI's node helpers under their short name: r observes the reads of block for node (runs it), m invalidates node's semantics.
package o2

object l_2 {
    @JvmStatic fun r(node: Any?, block: () -> Unit) = block()

    @JvmStatic fun m(node: Any?) {}

    /** A composition local's value as a node reads it; the plain stand-in has none. */
    @JvmStatic fun h(node: Any?, local: Any?): Any? = null
}
