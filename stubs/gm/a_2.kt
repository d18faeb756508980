// Plain stand-in for a Compose text selection manager under its short name, as a library branch of app.callbacks.DispatchFunction (kind 20) starts a selection from a
// pointer event.
package gm

class a_2(@JvmField val d: Any?) {
    fun g(selection: Any?, position: Long, isStart: Boolean, adjustment: Any?) = Unit
}
