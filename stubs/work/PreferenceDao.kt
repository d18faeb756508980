// Plain stand-in for WorkManager's generated PreferenceDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import androidx.room.EntityInsertAdapter

interface PreferenceDao {
    val insertAdapter: EntityInsertAdapter<Preference>
}
