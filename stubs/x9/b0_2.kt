// WorkManager's OutOfQuotaPolicy under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) read a work spec's out-of-quota policy: it holds the real value.
package x9

class b0_2(@JvmField val real: androidx.work.OutOfQuotaPolicy)
