/*
 * Applies a fill or stroke style to the text paint each time the span's draw state is updated.
 */
package app.ui.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import core.ErrorReporter

import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle

class TextStrokeSpan(@JvmField val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // A null paint is ignored.
        if (tp != null) {
            when (val style = style) {
                FillStyle.INSTANCE -> tp.style = Paint.Style.FILL
                is StrokeStyle -> {
                    tp.style = Paint.Style.STROKE
                    tp.strokeWidth = style.width
                    tp.strokeMiter = style.miter
                    // Join and cap codes 0 to 2 map to the platform enums; other codes fall back
                    // to MITER and BUTT.
                    val join = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    tp.strokeJoin = join
                    val cap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    tp.strokeCap = cap
                    // A stroke with no dash effect clears any path effect already on the paint.
                    tp.pathEffect = style.dashEffect?.nativeEffect
                }
                else -> ErrorReporter.reportUnreachable()
            }
        }
    }
}
