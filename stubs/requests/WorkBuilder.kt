// WorkManager's OneTimeWorkRequest.Builder with the spec fields the Java callers set; build hands on to the real builder.
package requests

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import spec.JobSpec
import work.JobRequest

class WorkBuilder(private val workerClass: Class<out ListenableWorker>) {
    @JvmField
    val spec = JobSpec()

    @JvmField
    val workSpec: Any = spec

    fun build(): JobRequest {
        val builder = OneTimeWorkRequest.Builder(workerClass)
        spec.constraints?.let { builder.setConstraints(it.real) }
        spec.inputData?.let { builder.setInputData(it.data) }
        return JobRequest(builder.build())
    }
}
