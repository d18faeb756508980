// AndroidX core's WindowInsetsControllerCompat of API 35 and up under its short name (a library branch of
// app.callbacks.DispatchFunction, kind 13).
package n4

class w1_2(window: android.view.Window, helper: k2.d_2, flags: Int) : u1_2(window, helper, flags)
