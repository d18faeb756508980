// Plain stand-in for a library's error reporter with its optional filter, as a library branch of app.callbacks.DispatchFunction (kind 0) asks it whether a value passes.
package app.callbacks

class ErrorReporter(@JvmField val filter: Filter?) {
    /** Whether a value is reported. */
    fun interface Filter {
        fun accept(value: Any?): Boolean
    }
}
