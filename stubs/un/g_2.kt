// Plain stand-in for kotlinx.serialization's SerialKind under its short name; c is CONTEXTUAL (a library branch of app.callbacks.DispatchFunction, kind 18).
package un

class g_2(@JvmField val name: String) {
    companion object {
        @JvmField val c = g_2("CONTEXTUAL")
    }
}
