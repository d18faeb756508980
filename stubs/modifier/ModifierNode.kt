// Stand-in for Compose's Modifier.Node as the node chain is walked: its kind bits, those of its chain below, and the next node.
package modifier

open class ModifierNode {
    @JvmField
    var kindFlags = 0

    @JvmField
    var aggregateFlags = 0

    @JvmField
    var child: ModifierNode? = null
}
