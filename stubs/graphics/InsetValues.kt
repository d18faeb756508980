// Stand-in for AndroidX core's Insets as taken from a platform Insets.
package graphics

import androidx.core.graphics.Insets

class InsetValues(@JvmField val insets: Insets) {
    override fun toString() = insets.toString()

    companion object {
        @JvmStatic
        fun from(insets: android.graphics.Insets) = InsetValues(Insets.toCompatInsets(insets))
    }
}
