// WorkManager under the name the Java callers use; hands each call on to androidx.work.WorkManager.
package platform

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import work.WorkRequest

class WorkManager(private val real: androidx.work.WorkManager) {
    fun enqueue(request: WorkRequest): Operation = real.enqueue(request.real)

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: WorkRequest): Operation =
        real.enqueueUniqueWork(name, policy, request.real)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkManager(androidx.work.WorkManager.getInstance(context))
    }
}
