// Stands in for WorkManager's WorkForegroundUpdater (library branch): the task executor whose serial executor posts updates.
package foreground

import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class NotificationUpdater(taskExecutor: TaskExecutor) {
    @JvmField val taskExecutor = Executors(taskExecutor.serialTaskExecutor)

    class Executors(@JvmField val backgroundExecutor: SerialExecutor)
}
