// Plain stand-in for Compose's SelectionAdjustment under its short name; d is Word (a library branch of app.callbacks.DispatchFunction, kind 20).
package u0

class t_2 {
    companion object {
        @JvmField val d = t_2()
    }
}
