// Plain stand-in for Compose foundation's scroll handler under its short name (a library branch of
// app.ui.ComposeLambdaInvoker, kind 16): a is its logic, whose c(state, delta, source) consumes nothing.
package z

class e2_2(@JvmField val a: Logic) {
    class Logic {
        @JvmField val k: Any? = null

        fun c(state: Any?, delta: Long, source: Int): Long = 0L
    }
}
