// Plain stand-in for Compose foundation's ScrollState under its short name, as a library branch of app.callbacks.DispatchFunction (kind 27) scrolls it: its value (a),
// maximum (e) and the fraction carried over (f).
package x

class r1_2(@JvmField val a: IntValue, @JvmField val e: IntValue) {
    /** An int state: g() reads it, i() sets it. */
    class IntValue(private var value: Int) {
        fun g(): Int = value

        fun i(newValue: Int) {
            value = newValue
        }
    }

    @JvmField var f = 0f
}
