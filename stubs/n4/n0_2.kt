// Stands in for androidx.core's ViewCompat.animate (n4.n0) and the animator it returns: field a holds the view weakly,
// a(alpha) animates its alpha.
package n4

import android.view.View
import java.lang.ref.WeakReference

object n0_2 {
    @JvmStatic
    fun a(view: View) = Animator(view)

    class Animator(view: View) {
        @JvmField
        val a = WeakReference(view)

        fun a(alpha: Float): Animator {
            a.get()?.animate()?.alpha(alpha)
            return this
        }
    }
}
