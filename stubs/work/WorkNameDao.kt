// Plain stand-in for WorkManager's generated WorkNameDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import androidx.room.EntityInsertAdapter

interface WorkNameDao {
    val insertAdapter: EntityInsertAdapter<WorkName>
}
