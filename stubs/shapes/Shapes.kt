// Stand-ins for Compose's Shape and Outline, handing on to them.
package shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import drawing.DrawingScope

class OutlineShape(@JvmField val shape: Shape) {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): ShapeOutline =
        ShapeOutline(shape.createOutline(size, layoutDirection, density))
}

class ShapeOutline(@JvmField val outline: Outline) {
    companion object {
        /**
         * Only the color is passed, so drawOutline fills the outline at full alpha with its
         * default blend mode.
         */
        @JvmStatic
        fun drawTo(scope: DrawingScope, outline: ShapeOutline, color: Color) = scope.drawOutline(outline.outline, color)
    }
}
