// Plain stand-in for a library holder of an image, which a library branch of app.callbacks.DispatchFunction (kind 10) sets.
package pc

class a_2 {
    @JvmField var a: rf.b_2? = null
}
