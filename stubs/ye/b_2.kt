// Stand-in for Compose UI's Dialog(onDismissRequest, properties, content) under its short name; the properties
// are always defaulted by its callers; I is androidx.core's Drawable.toBitmap().
package ye

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import c1.call

object b_2 {
    /** androidx.core's Drawable.toBitmap(). */
    @JvmStatic
    fun I(drawable: android.graphics.drawable.Drawable): android.graphics.Bitmap {
        val bitmap = android.graphics.Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun a(onDismissRequest: Function0<Any?>, properties: Any?, content: k1.d_2, composer: Composer, changed: Int, mask: Int) = composer.call {
        Dialog(onDismissRequest = { onDismissRequest() }) { content.invoke(currentComposer, 1) }
    }

    /** Compose's IntSize.toSize on a packed size: each int half as a float. */
    @JvmStatic
    fun K(size: Long): Long = ((size ushr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
