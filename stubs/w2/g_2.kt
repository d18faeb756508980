// Plain stand-in for Compose's Role under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) set it.
package w2

class g_2(@JvmField val value: Int)
