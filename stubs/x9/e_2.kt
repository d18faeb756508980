// Plain stand-in for WorkManager's Constraints under its short name (DispatchFunction2 kind 20, on no job's path).
package x9

class e_2(
    @JvmField val networkRequest: Any?, @JvmField val networkType: Any?, @JvmField val requiresCharging: Boolean,
    @JvmField val requiresDeviceIdle: Boolean, @JvmField val requiresBatteryNotLow: Boolean,
    @JvmField val requiresStorageNotLow: Boolean, @JvmField val triggerContentUpdateDelay: Long,
    @JvmField val triggerMaxContentDelay: Long, @JvmField val contentUriTriggers: Any?,
)
