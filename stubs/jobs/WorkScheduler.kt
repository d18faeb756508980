// WorkManager.getInstance under the name the Java callers use.
package jobs

import android.content.Context
import androidx.work.WorkManager

object WorkScheduler {
    @JvmStatic
    fun forContext(context: Context): WorkManager = WorkManager.getInstance(context)
}
