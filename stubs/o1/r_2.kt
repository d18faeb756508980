// Plain stand-in for a Compose snapshot-state set under its short name, as a library branch of app.callbacks.DispatchFunction (kind 3) reads its current entry under its lock.
package o1

class r_2 {
    /** The current entry: its key, index and value, and the map it is kept in. */
    class Entry(@JvmField var b: Any?, @JvmField val d: Int) {
        @JvmField var c: Any? = null
        @JvmField val f = Store()

        fun b(value: Any?, index: Int, key: Any?, result: Any?) = Unit
    }

    /** The map the entries' values are kept in. */
    class Store {
        @JvmField val map = HashMap<Any?, Any?>()

        fun m(key: Any?, value: Any?) {
            map[key] = value
        }
    }

    @JvmField val g = Any()
    @JvmField var i: Entry? = null
}
