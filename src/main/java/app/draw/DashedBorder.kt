package app.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a dashed rounded border around what it is drawn behind: [width], [cornerRadius], [dash] and [gap] in dp, in
 * [color] (a packed Color).
 */
class DashedBorder(
    private val width: Float,
    private val cornerRadius: Float,
    private val dash: Float,
    private val gap: Float,
    private val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val effect = PathEffect.dashPathEffect(floatArrayOf(dash * density, gap * density))
        drawRoundRect(
            Color(color.toULong()),
            cornerRadius = CornerRadius(cornerRadius * density),
            style = Stroke(width * density, pathEffect = effect),
        )
    }
}
