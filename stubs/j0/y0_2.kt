// Plain stand-in for a Compose callback under its short name that a library branch of app.callbacks.DispatchFunction (kind 28) calls.
package j0

fun interface y0_2 {
    fun invoke(): Any?
}
