// Stand-in for Compose's font-resource loader: hands on to AndroidX ResourcesCompat.getFont.
package resources

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    @JvmStatic
    fun load(context: Context, resId: Int): Typeface? = ResourcesCompat.getFont(context, resId)
}
