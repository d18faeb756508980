// WorkManager's ExistingWorkPolicy constants under the name the Java callers use.
package work

import androidx.work.ExistingWorkPolicy

object ExistingPolicy {
    @JvmField
    val KEEP = ExistingWorkPolicy.KEEP
}
