// Plain stand-in for WorkManager's database connection as its compiled DAO queries use it (library branches of
// app.work.query.WorkQueryLambda): query(sql) prepares a statement on the served SQLiteConnection, read row by row.
package app.work.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class WorkDatabase2(private val connection: SQLiteConnection) {
    fun query(sql: String) = Rows(connection.prepare(sql))

    /** A prepared statement's rows: bind, then moveToNext and read the current row's columns. */
    class Rows(@JvmField val statement: SQLiteStatement) {
        fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)

        fun moveToNext() = statement.step()

        fun getString(index: Int): String? = if (statement.isNull(index)) null else statement.getText(index)

        fun getLong(index: Int) = statement.getLong(index)

        fun getBlob(index: Int): ByteArray? = if (statement.isNull(index)) null else statement.getBlob(index)

        fun isNull(index: Int) = statement.isNull(index)

        fun close() = statement.close()
    }
}
