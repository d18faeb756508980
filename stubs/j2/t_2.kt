// Plain stand-in for Compose's PointerInputChange under its short name (a library branch of app.callbacks.DispatchFunction, kinds 20 and 28): its position (c) and
// consume (a).
package j2

class t_2(@JvmField val c: Long) {
    @JvmField var consumed = false

    fun a() {
        consumed = true
    }
}
