// Second name for WorkManager's Constraints (see work.Constraints).
package work

class JobConstraints(
    networkRequest: Any?, networkType: NetworkType, requiresCharging: Boolean, requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean, requiresStorageNotLow: Boolean, updateDelayMillis: Long, maxDelayMillis: Long, triggers: Set<*>
) : Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, updateDelayMillis, maxDelayMillis, triggers)
