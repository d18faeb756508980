// Plain stand-in for WorkManager's generated WorkTagDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import androidx.room.EntityInsertAdapter

interface WorkTagDao {
    val insertAdapter: EntityInsertAdapter<WorkTag>
}
