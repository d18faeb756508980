// Plain stand-in for a Compose composition local under its short name, as a library branch of app.callbacks.DispatchFunction (kind 7) reads it.
package p2

object m0_2 {
    @JvmField val b: Any? = null
}
