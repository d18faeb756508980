// Plain stand-in for WorkManager's generated PreferenceDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import sqlite.DbConnection

interface PreferenceDao {
    val insertAdapter: DbConnection.InsertAdapter
}
