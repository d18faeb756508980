// Plain stand-in for a library's one-shot result callback (library branch of app.dispatch3.DispatchingFunction, kind 6).
package actions

fun interface ResultCallback {
    fun onResult(value: Any?)
}
