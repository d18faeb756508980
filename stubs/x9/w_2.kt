// WorkManager's NetworkType under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) read a work spec's network type: it holds the real value.
package x9

class w_2(@JvmField val real: androidx.work.NetworkType)
