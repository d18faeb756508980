// Plain stand-in for a channel's send side (library branch of app.dispatch3.DispatchingFunction, kind 7).
package channels

interface OutChannel {
    fun trySend(value: Any?): Any?
}
