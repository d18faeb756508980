// Plain stand-in for Compose's SemanticsPropertyReceiver under its short name, as library branches of app.dispatch.WorkDbAction
// and DispatchFunction2 set it: b sets a key's value.
package w2

interface z_2 {
    fun b(key: Any?, value: Any?)
}
