// Plain stand-in for WorkManager's WorkInfoPojo under its short name (DispatchFunction2 kind 20, on no job's path).
package fa

class n_2(
    @JvmField val id: String, @JvmField val state: Any?, @JvmField val output: x9.h_2, @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long, @JvmField val flexDuration: Long, @JvmField val constraints: x9.e_2,
    @JvmField val runAttemptCount: Int, @JvmField val backoffPolicy: Any?, @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long, @JvmField val periodCount: Int, @JvmField val generation: Int,
    @JvmField val nextScheduleTimeOverride: Long, @JvmField val stopReason: Int, @JvmField val tags: List<String>,
    @JvmField val progress: List<x9.h_2>,
)
