// Plain stand-in for WorkManager's ListenableWorker as its foreground branch in androidx.lifecycle.j0_2 uses it.
package work

import androidx.work.WorkerParameters
import futures.PendingFuture

abstract class BackgroundWorker(@JvmField val params: WorkerParameters) {
    abstract fun foregroundInfoAsync(): PendingFuture
}
