// androidx.core's ViewCompat shims under their short name: j marks a view important for content capture.
package b4

import android.os.Build
import android.view.View

object a_2 {
    @JvmStatic
    fun j(view: View) {
        if (Build.VERSION.SDK_INT >= 30) view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
