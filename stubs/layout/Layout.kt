// Stand-ins for Compose foundation-layout's offset modifier nodes and a tracker of the view that hosts content.
package layout

import android.view.View

open class OffsetNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

class AlignedOffsetNode(x: Float, y: Float, rtlAware: Boolean) : OffsetNode(x, y, rtlAware)

/** The views currently attached. */
class ViewTracker {
    @JvmField
    val views = LinkedHashSet<View>()

    fun attach(view: View) {
        views.add(view)
    }

    fun detach(view: View) {
        views.remove(view)
    }
}
