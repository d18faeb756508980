// Plain stand-in for a lazy list's interval builder (library branch of app.dispatch3.DispatchingFunction, kind 24).
package lazylists

class LazyItemsScope {
    @JvmField val intervals = Intervals()

    class Intervals {
        private val added = ArrayList<Pair<Int, Any?>>()

        fun add(size: Int, content: Any?) {
            added.add(size to content)
        }
    }
}
