// Plain stand-in for a Compose text type under its short name; no member is called.
package u0

open class r0_2 {
    /** Its selection: n().a.b holds the selected parts, d the layout of the text, k() whether it can be selected. */
    class Selection(@JvmField val b: List<Any?>)

    class Selections(@JvmField val a: Selection)

    /** The text layout, d() its result. */
    class Layout(private val result: Any?) {
        fun d(): Any? = result
    }

    @JvmField var d: Layout? = null

    open fun k(): Boolean = false

    open fun n(): Selections = Selections(Selection(emptyList()))
}
