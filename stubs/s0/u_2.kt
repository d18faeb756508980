// Plain stand-in for a Compose session that a library branch of app.callbacks.DispatchFunction (kind 17) hands a value.
package s0

open class u_2 {
    open fun a(value: e3.g_2) = Unit
}
