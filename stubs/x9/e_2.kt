// Plain stand-in for WorkManager's Constraints under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) build them from a work spec's columns.
package x9

class e_2(
    @JvmField val requiredNetworkRequest: ga.e_2?,
    @JvmField val requiredNetworkType: w_2,
    @JvmField val requiresCharging: Boolean,
    @JvmField val requiresDeviceIdle: Boolean,
    @JvmField val requiresBatteryNotLow: Boolean,
    @JvmField val requiresStorageNotLow: Boolean,
    @JvmField val contentTriggerUpdateDelayMillis: Long,
    @JvmField val contentTriggerMaxDelayMillis: Long,
    @JvmField val contentUriTriggers: Set<*>,
)
