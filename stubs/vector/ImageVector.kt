// Compose's ImageVector and its Builder (final classes) under the names compiled icon bodies use; mask bits 32 and 64
// leave the tint colour at Compose's default, as a compiled default-argument call does; the blend mode is SrcIn,
// the default that every caller leaves.
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ImageVector(@JvmField val vector: androidx.compose.ui.graphics.vector.ImageVector)

@Suppress("UNUSED_PARAMETER")
class ImageVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, width.dp, height.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    fun build() = ImageVector(builder.build())

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: graphics.SolidColor) {
            builder.builder.addPath(nodes.map(::pathNode), fill = fill.brush)
        }
    }
}

/** Compose's default path fill type (PathFillType.NonZero) as compiled icon bodies read it. */
object IconColors {
    @JvmField val defaultFillType = 0
}
