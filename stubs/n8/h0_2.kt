// Plain stand-in for Navigation's Navigator under its short name, as a library branch of app.callbacks.DispatchFunction
// (kind 1) maps a back stack entry's destination through it.
package n8

open class h0_2 {
    /** The navigator's state. */
    open class State {
        open fun b(destination: r_2, args: Any?): Any? = destination
    }

    open fun c(destination: r_2): r_2? = destination

    open fun b(): State = State()
}
