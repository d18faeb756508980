// Plain stand-in for a library value that a library branch of app.callbacks.DispatchFunction (kind 5) calls d() on.
package od

open class f_2 {
    open fun d() = Unit
}
