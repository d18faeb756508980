// Plain stand-in for WorkManager's generated WorkTagDao as a library branch of app.dispatch.LambdaDispatcher uses it.
package work

import sqlite.DbConnection

interface WorkTagDao {
    val insertAdapter: DbConnection.InsertAdapter
}
