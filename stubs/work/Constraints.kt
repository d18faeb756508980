// WorkManager's androidx.work.Constraints in the constructor shape the Java callers use; hands on to the real one.
package work

import androidx.work.Constraints as RealConstraints

open class Constraints(
    networkRequest: Any?,
    networkType: NetworkType,
    requiresCharging: Boolean,
    requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean,
    requiresStorageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<*>
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val real = RealConstraints(
        networkType.real, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
        contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers as Set<RealConstraints.ContentUriTrigger>
    )

    companion object {
        @JvmField
        val DEFAULT = RealConstraints.NONE
    }
}
