// Stand-ins for Compose's LayoutNode tree and node-chain helpers, as the observer dispatch walks them.
package node

import collection.NodeVector
import modifier.ModifierNode

enum class NodeState { Measuring, LayingOut, Idle }

/** A layout node: its modifier chain (nodes.head), its measure/layout state and its children. */
class TreeNode {
    @JvmField
    var activeCount = 0

    @JvmField
    var deactivated = false

    @JvmField
    var needsDispatch = false

    @JvmField
    var attached = false

    @JvmField
    val layoutDelegate = LayoutDelegate()

    @JvmField
    val nodes = NodeChain()

    private val children = NodeVector(arrayOfNulls(16))

    fun hasPendingMeasure() = layoutDelegate.measurePending

    fun hasPendingLayout() = layoutDelegate.layoutPending

    fun isAttached() = attached

    fun children() = children

    class LayoutDelegate {
        @JvmField
        var state = NodeState.Idle

        @JvmField
        var measurePending = false

        @JvmField
        var layoutPending = false
    }

    class NodeChain {
        @JvmField
        var head: ModifierNode? = null
    }
}

/** A node told when the snapshot values it read have changed. */
interface ObservingNode {
    fun onObservedChange(node: Any?)
}

open class DelegatingNode : ModifierNode() {
    @JvmField
    var delegate: ModifierNode? = null
}

object Nodes {
    /** [node] when it is a modifier node of [kind], else null. */
    @JvmStatic
    fun forKind(node: Any?, kind: Int): Any? = if (node is ModifierNode && node.kindFlags and kind != 0) node else null

    /** Removes and returns the last node of [stack], or null when there is none. */
    @JvmStatic
    fun pop(stack: NodeVector?): ModifierNode? {
        if (stack == null || stack.size == 0) return null
        stack.size--
        val last = stack.content[stack.size]
        stack.content[stack.size] = null
        return last as ModifierNode?
    }
}
