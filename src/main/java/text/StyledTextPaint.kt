/*
 * Caches the last values written to a TextPaint so that repeated calls with equal values skip the
 * paint. Solid colors and shader brushes exclude each other: applyColor drops the cached brush and
 * shader, and a ShaderBrush drops the cached color, so the next write of either kind goes through.
 * Compose-typed settings such as blend mode, shader and stroke go through a lazily created
 * AndroidPaint that wraps this same paint. A shader is built lazily and reused while the same
 * brush arrives with the same size.
 */
package text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration
import util.modulate

/**
 * [TextPaint] that remembers the last applied color, brush, shadow, decoration and draw style
 * so that unchanged values are not applied again.
 */
internal class StyledTextPaint(
    flags: Int
) : TextPaint(flags) {
    /**
     * Wraps this paint, so writes made through it change this object.
     */
    private var paintHelper: AndroidPaint? = null

    private var shaderState: State<Shader?>? = null
    private var brush: Brush? = null
    private var shaderSize: Size? = null
    /**
     * Null forces the next applyColor with a specified color to write, even when that color equals
     * the previous one.
     */
    private var color: Color? = null

    private var shadow: Shadow? = null
    private var textDecoration: TextDecoration? = null
    private var drawStyle: DrawStyle? = null
    /**
     * Starts as BlendMode.SrcOver, the mode of a fresh paint, so a first
     * setBlendMode(BlendMode.SrcOver) returns early and never reaches the paint.
     */
    private var blendMode: BlendMode = BlendMode.SrcOver

    fun applyColor(color: Color) {
        // Color.Unspecified leaves both the paint and the cache untouched.
        if (this.color == null || this.color!! != color) {
            if (color != Color.Unspecified) {
                this.color = color
                setColor(color.toArgb())
                shaderState = null
                brush = null
                shaderSize = null

                // A shader would otherwise override the solid color.
                setShader(null)
            }
        }
    }

    fun getPaintHelper(): AndroidPaint {
        var paintHelper =  paintHelper
        if (paintHelper == null) {
            paintHelper = AndroidPaint(this)
            this.paintHelper = paintHelper
            return paintHelper
        }
        return paintHelper
    }

    fun setBlendMode(blendMode: BlendMode) {
        if (blendMode == this.blendMode) return
        getPaintHelper().blendMode = blendMode
        this.blendMode = blendMode
    }

    fun applyBrush(brush: Brush?, size: Size, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            setShader(null)
        } else if (brush is SolidColor) {
            applyColor(brush.value.modulate(alpha))
        } else if (brush is ShaderBrush) {
            // True unless the same brush arrives with the cached size; for example, a cached
            // 100x40 with an incoming 100x40 gives false and reuses the shader, while an incoming
            // 120x40 gives true.
            val didSizeChange = !if (this.brush == brush) {
                shaderSize?.let {
                    it == size
                } ?: false
            } else {
                false
            }
            if (didSizeChange) {
                // With an unspecified size, the cached brush, size and shader stay as they were.
                if (size != Size.Unspecified) {
                    this.brush = brush
                    this.shaderSize = size
                    // The shader is only created when it is read
                    this.shaderState = derivedStateOf { brush.createShader(size) }
                }
            }
            // Reading value runs createShader when the derived state is first read.
            getPaintHelper().shader = shaderState?.value
            // Cleared so that a later applyColor writes its color back.
            color = null

            applyAlpha(alpha)
        } else {
            // Any other Brush subclass is rejected.
            throw NoWhenBranchMatchedException()
        }

    }

    fun setShadow(value: Shadow?) {
        // Null keeps the current shadow; only Shadow.None clears it.
        if (value == null) return
        if (this.shadow != value) {
            this.shadow = value
            if (value == Shadow.None) {
                clearShadowLayer()
            } else {
                // For example, a blurRadius of 0f is passed as Float.MIN_VALUE, the smallest
                // positive Float.
                val shadowBlurRadius = this.shadow!!.blurRadius
                // A zero radius would remove the shadow layer
                setShadowLayer(
                    if (shadowBlurRadius == 0f) Float.MIN_VALUE else shadowBlurRadius,
                    this.shadow!!.offset.x,
                    this.shadow!!.offset.y,
                    this.shadow!!.color.toArgb()
                )
            }
        }
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null) return
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // Both flags come from the same value, so a combined decoration sets both and a
            // decoration without a line clears it.
            this.isUnderlineText = textDecoration.contains(TextDecoration.Underline)
            this.isStrikeThruText = this.textDecoration!!.contains(TextDecoration.LineThrough)
        }
    }

    fun setDrawStyle(drawStyle: DrawStyle?) {
        if (drawStyle == null) return
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            // Switching back to Fill changes only the style; stroke width, join, cap and path
            // effect stay on the paint.
            if (drawStyle == Fill) {
                style = Paint.Style.FILL
            } else if (drawStyle is Stroke) {
                getPaintHelper().style = PaintingStyle.Stroke

                getPaintHelper().strokeWidth = drawStyle.width

                getPaintHelper().strokeMiterLimit = drawStyle.miter
                getPaintHelper().strokeJoin = drawStyle.join

                getPaintHelper().strokeCap = drawStyle.cap

                getPaintHelper().pathEffect = drawStyle.pathEffect

            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
