// Plain stand-ins for WorkManager internals (library branch of app.dispatch.ActionDispatcher): the manager's configuration, database and schedulers; scheduling hands on to WorkManager's own.
package work

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

class WorkController(val configuration: Configuration, val store: WorkDatabase, val schedulers: List<Scheduler>)

object Scheduling {
    @JvmStatic fun schedule(configuration: Configuration, store: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, store, schedulers)
}
