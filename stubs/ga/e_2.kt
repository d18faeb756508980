// Plain stand-in for WorkManager's NetworkRequestCompat under its short name (WorkManager 2.9 keeps none): the bytes
// of a work spec's required_network_request column, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) read them.
package ga

class e_2(@JvmField val bytes: ByteArray?)
