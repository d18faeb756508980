// Compose's Canvas.nativeCanvas under its short name, as a library branch of app.callbacks.DispatchFunction (kind 2) draws a drawable: the Android canvas.
package x1

import androidx.compose.ui.graphics.nativeCanvas

object b_2 {
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
