// Compose's vector-image building under short names, each handing on to the real one.
// e_2 is ImageVector.Builder (a adds a filled path, b builds an f_2 = ImageVector), g_2 a path builder whose
// node list a holds PathNodes or the node views o_2 (move to), w_2 (relative move), s_2 (relative arc) and
// q_2 (reflective curve); i0_2.a is the default fill type.
package c2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import x1.j0_2

class f_2(@JvmField val image: ImageVector)

/** A bit set in [mask] keeps that argument's default (5 tint colour, 7 auto-mirror); the blend mode stays SrcIn. */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        autoMirror = mask and 128 == 0 && autoMirror,
    )

    fun b(): f_2 = f_2(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: j0_2) {
            builder.builder.addPath(nodes.map { (it as? NodeView)?.node ?: it as PathNode }, fill = fill.brush)
        }
    }
}

open class NodeView(@JvmField val node: PathNode)

class o_2(x: Float, y: Float) : NodeView(PathNode.MoveTo(x, y))

class w_2(dx: Float, dy: Float) : NodeView(PathNode.RelativeMoveTo(dx, dy))

class s_2(rx: Float, ry: Float, theta: Float, moreThanHalf: Boolean, positiveArc: Boolean, dx: Float, dy: Float) :
    NodeView(PathNode.RelativeArcTo(rx, ry, theta, moreThanHalf, positiveArc, dx, dy))

class q_2(x1: Float, y1: Float, x2: Float, y2: Float) : NodeView(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))

/** A path's nodes, added in call order; the merged class's two constructor arguments set nothing for a path. */
class g_2(unusedKind: Int, unusedFlag: Boolean) {
    @JvmField val a = ArrayList<Any>()

    fun t(x: Float, y: Float) { a.add(PathNode.MoveTo(x, y)) }
    fun r(x: Float, y: Float) { a.add(PathNode.LineTo(x, y)) }
    fun s(dx: Float, dy: Float) { a.add(PathNode.RelativeLineTo(dx, dy)) }
    fun p(x: Float) { a.add(PathNode.HorizontalTo(x)) }
    fun q(dx: Float) { a.add(PathNode.RelativeHorizontalTo(dx)) }
    fun w(dy: Float) { a.add(PathNode.RelativeVerticalTo(dy)) }
    fun m(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }
    fun n(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { a.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)) }
    fun u(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { a.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)) }
    fun l() { a.add(PathNode.Close) }
}

object i0_2 {
    /** PathFillType.NonZero, a path's default fill type, by its value. */
    @JvmField val a = 0
}
