// Plain stand-in for WorkManager's generated WorkNameDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import sqlite.DbConnection

interface WorkNameDao {
    val insertAdapter: DbConnection.InsertAdapter
}
