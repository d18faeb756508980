// Plain stand-in for WorkManager's WorkSpec under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) read one row of workspec into it.
package fa

class o_2(
    @JvmField val id: String,
    @JvmField val state: x9.d0_2,
    @JvmField val workerClassName: String,
    @JvmField val inputMergerClassName: String,
    @JvmField val input: x9.h_2,
    @JvmField val output: x9.h_2,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    @JvmField val constraints: x9.e_2,
    @JvmField val runAttemptCount: Int,
    @JvmField val backoffPolicy: x9.a_2,
    @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long,
    @JvmField val minimumRetentionDuration: Long,
    @JvmField val scheduleRequestedAt: Long,
    @JvmField val expedited: Boolean,
    @JvmField val outOfQuotaPolicy: x9.b0_2,
    @JvmField val periodCount: Int,
    @JvmField val generation: Int,
    @JvmField val nextScheduleTimeOverride: Long,
    @JvmField val nextScheduleTimeOverrideGeneration: Int,
    @JvmField val stopReason: Int,
    @JvmField val traceTag: String?,
    @JvmField val backOffOnSystemInterruptions: Boolean?,
) {
    /** The state under the name WorkManager's foreground updater reads it by. */
    @JvmField val b: x9.d0_2 = state
}
