// WorkManager's one-time work request under the name the Java callers use; holds the real one.
package work

import androidx.work.OneTimeWorkRequest

open class WorkRequest(@JvmField val real: OneTimeWorkRequest)
