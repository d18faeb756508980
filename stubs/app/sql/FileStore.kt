// Stands in for androidx.sqlite's count of the rows the last statement changed (SELECT changes()), under the name
// the compiled DAO queries use (library branch of app.work.query.WorkQueryLambda).
package app.sql

import app.work.db.WorkDatabase2

object FileStore {
    fun getChanges(db: WorkDatabase2): Int {
        val rows = db.query("SELECT changes()")
        try {
            return if (rows.moveToNext()) rows.getLong(0).toInt() else 0
        } finally {
            rows.close()
        }
    }
}
