// WorkManager under a second name the Java callers use; hands each call on to androidx.work.WorkManager.
package helpers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import work.WorkRequest

class JobEnqueuer(private val real: androidx.work.WorkManager) {
    fun enqueueUnique(name: String, policy: ExistingWorkPolicy, request: WorkRequest): Operation =
        real.enqueueUniqueWork(name, policy, request.real)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = JobEnqueuer(androidx.work.WorkManager.getInstance(context))
    }
}
