// Plain stand-in for AndroidX core's soft-keyboard helper over a view, as a library branch of app.callbacks.DispatchFunction (kind 13) builds it.
package k2

class d_2(@JvmField val view: android.view.View)
