// Plain stand-in for Compose foundation's content-in-view node (library branch of app.dispatch.DispatchTask, kind 15):
// its queue of bring-into-view requests, the focused child's bounds, and the scroll offset it computes.
package scroll

import geometry.Bounds

interface VisibleContentNode {
    val requestQueue: RequestQueue
    var trackingFocused: Boolean
    val focusedBoundsProvider: () -> Any?

    class RequestQueue {
        val requests = Requests()
    }

    /** Compose's MutableVector of requests: its size, content array and removeAt. */
    class Requests {
        private val list = ArrayList<ViewRequest>()
        val size: Int get() = list.size
        val content: Array<Any?> get() = list.toTypedArray()
        fun add(request: ViewRequest) = list.add(request)
        fun removeAt(index: Int): Any? = list.removeAt(index)
    }

    companion object {
        @JvmStatic
        fun isInView(node: VisibleContentNode, bounds: Bounds, start: Long, end: Long, mask: Int): Boolean = node.isInView(bounds)

        @JvmStatic
        fun computeOffset(node: VisibleContentNode, config: ScrollConfig, start: Long): Long = node.offsetFor(config)
    }

    fun isInView(bounds: Bounds): Boolean

    fun offsetFor(config: ScrollConfig): Long
}
