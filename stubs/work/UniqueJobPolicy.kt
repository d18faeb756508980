// WorkManager's ExistingWorkPolicy constants under a second name the Java callers use.
package work

import androidx.work.ExistingWorkPolicy

object UniqueJobPolicy {
    @JvmField
    val REPLACE = ExistingWorkPolicy.REPLACE
}
