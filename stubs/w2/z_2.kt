// Plain stand-in for Compose's SemanticsPropertyReceiver under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) set it: b sets a key's value.
package w2

interface z_2 {
    fun b(key: v_2.Key, value: Any?)
}
