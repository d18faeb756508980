// Plain stand-in for a library continuation that a library branch of app.callbacks.DispatchFunction (kind 15) completes.
package qn

open class c_2 {
    @JvmField var result: Any? = null

    open fun h(value: Any?) {
        result = value
    }
}
