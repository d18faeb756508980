// Plain stand-ins for Compose runtime internals (library branches of app.dispatch.ActionDispatcher): a release callback and a state observer that releases values.
package runtime

fun interface ReleaseAction {
    fun invoke()
}

fun interface StateObserver {
    fun release(value: Any?)
}
