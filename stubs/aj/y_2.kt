// Stands in for android-maps-utils' IconGenerator (not served) under its short name: a marker view in a RotationLayout
// (c), its content view (e) and text view (d), its background (H), drawn into a bitmap (A).
package aj

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.maps.android.ui.RotationLayout

class y_2(context: Context, padding: Int) {
    @JvmField val c: RotationLayout = RotationLayout(context).apply { setPadding(padding, padding, padding, padding) }
    @JvmField var e: View? = null
    @JvmField var d: TextView? = null

    fun H(background: Drawable?) {
        c.background = background
    }

    fun A(): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        c.measure(spec, spec)
        val width = c.measuredWidth.coerceAtLeast(1)
        val height = c.measuredHeight.coerceAtLeast(1)
        c.layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { c.draw(Canvas(it)) }
    }
}
