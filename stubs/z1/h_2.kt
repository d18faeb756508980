// Compose's Stroke draw style under its short name, with the compiled defaults constructor: mask bits 1, 2 and 3 keep
// Stroke's default miter, cap and join; a cap or join is given by its index (butt/miter 0, round 1, square/bevel 2).
package z1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

class h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: x1.h_2?, mask: Int) : e_2 {
    val stroke = Stroke(
        width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        pathEffect?.effect,
    )
}
