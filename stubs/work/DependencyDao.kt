// Plain stand-in for WorkManager's generated DependencyDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import sqlite.DbConnection

interface DependencyDao {
    val insertAdapter: DbConnection.InsertAdapter
}
