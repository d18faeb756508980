// kotlinx.coroutines' Job under the name a library branch of app.dispatch.CleanupAction (case 0) cancels it by; cancel hands on to the job.
package app.jobs

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class WorkHandle(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}
