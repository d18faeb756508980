// WorkManager's BackoffPolicy under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) read a work spec's backoff policy: it holds the real value.
package x9

class a_2(@JvmField val real: androidx.work.BackoffPolicy)
