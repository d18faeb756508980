// Compose's CanvasDrawScope under its short name, as compiled draw lambdas read it: d() is its size, packed as
// Compose packs a Size (width in the high 32 bits, height in the low).
package z1

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb

class d_2(private val scope: DrawScope) {
    /** Its draw context: b() is the canvas. */
    class Context(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
        fun b(): androidx.compose.ui.graphics.Canvas = context.canvas
    }

    fun b0(): Context = Context(scope.drawContext)

    companion object {
        /** DrawScope's drawRect and drawPath in their compiled default forms, on the plain CanvasDrawScope z1.b_2. */
        @JvmStatic
        fun k0(scope: b_2, color: Long, size: Long, alpha: Float, mask: Int) {
            scope.a.c?.real?.drawRect(0f, 0f, Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()),
                android.graphics.Paint().apply { this.color = androidx.compose.ui.graphics.Color(color.toULong()).toArgb() })
        }

        @JvmStatic
        fun w0(scope: b_2, path: x1.j.Path, brush: x1.j0_2?, alpha: Float, style: h_2?, mask: Int) {
            val paint = android.graphics.Paint().apply {
                if (brush != null) this.color = androidx.compose.ui.graphics.Color(brush.a.toULong()).toArgb()
                if (style != null) {
                    this.style = android.graphics.Paint.Style.STROKE
                    strokeWidth = style.stroke.width
                }
            }
            scope.a.c?.real?.drawPath(path.a, paint)
        }
    }

    fun d(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)
}
