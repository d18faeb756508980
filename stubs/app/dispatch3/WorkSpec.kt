// The constraints part of a WorkManager work spec (androidx.work.impl.model.WorkSpec), under the name the callers cast to.
package app.dispatch3

import work.Constraints

open class WorkSpec() {
    @JvmField
    var constraints: Constraints? = null

    /** A spec as WorkManager's compiled DAO queries read one from its row; only the constraints are kept. */
    constructor(
        id: String?, state: Any?, workerClassName: String?, inputMergerClassName: String?, input: Any?, output: Any?,
        initialDelay: Long, intervalDuration: Long, flexDuration: Long, constraints: Constraints, runAttemptCount: Int,
        backoffPolicy: Any?, backoffDelayDuration: Long, lastEnqueueTime: Long, minimumRetentionDuration: Long,
        scheduleRequestedAt: Long, expedited: Boolean, outOfQuotaPolicy: Any?, periodCount: Int, generation: Int,
        nextScheduleTimeOverride: Long, nextScheduleTimeOverrideGeneration: Int, stopReason: Int, traceTag: String?,
        backoffOnSystemInterruptions: Boolean?,
    ) : this() {
        this.constraints = constraints
    }
}
