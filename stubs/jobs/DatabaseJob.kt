// Plain stand-in for a WorkManager job run on its database (library branch of app.dispatch.ActionDispatcher).
package jobs

import androidx.work.impl.WorkDatabase

fun interface DatabaseJob {
    fun invoke(database: WorkDatabase): Any?
}
