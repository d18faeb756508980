// Plain stand-in for WorkManager's generated DependencyDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import androidx.room.EntityInsertAdapter

interface DependencyDao {
    val insertAdapter: EntityInsertAdapter<Dependency>
}
