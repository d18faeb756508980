// Plain stand-in for Compose's text-links controller (library branches of app.dispatch3.DispatchingFunction, kinds 12 and 13).
package textlinks

import textstyle.RangeItem
import textstyle.TextLayoutData

class LinkController(@JvmField val text: Any?) {
    @JvmField val layoutState = LayoutState()

    class LayoutState {
        @JvmField var value: Any? = null
    }

    class Clipped(@JvmField val start: Int, @JvmField val end: Int)

    companion object {
        fun clipRange(range: RangeItem, layout: TextLayoutData): Clipped? = null
    }
}
