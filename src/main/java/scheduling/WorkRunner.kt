package scheduling

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.renlatra.almetor.profile.UpdateProfileJob

/** Called when profile changes are stored: queues UpdateProfileJob to send them once a network is connected. */
class WorkRunner(@JvmField val workManager: WorkManager, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        workManager.enqueue(OneTimeWorkRequest.Builder(UpdateProfileJob::class.java).setConstraints(constraints).build())
    }
}
