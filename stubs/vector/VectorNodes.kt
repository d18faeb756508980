// Compose's vector path nodes under the names compiled icon bodies add to a path's node list.
package vector

import androidx.compose.ui.graphics.vector.PathNode

open class VectorNode(@JvmField val node: PathNode)

class MoveTo(x: Float, y: Float) : VectorNode(PathNode.MoveTo(x, y))

class RelativeVerticalLineTo(dy: Float) : VectorNode(PathNode.RelativeVerticalTo(dy))

class RelativeLineTo(dx: Float, dy: Float) : VectorNode(PathNode.RelativeLineTo(dx, dy))

object ClosePath : VectorNode(PathNode.Close)

/** The node as Compose's vector takes it: a PathNode, or one of the names above. */
internal fun pathNode(node: Any?): PathNode = if (node is VectorNode) node.node else node as PathNode
