// Stand-in for androidx.sqlite's SQLiteConnection (sqlite 2.5, not served), running on Room's SupportSQLiteDatabase.
package sqlite

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

class DbConnection(private val db: SupportSQLiteDatabase) : k9.a_2(), app.db.DbConnection {
    override fun prepare(sql: String) = Statement(db, sql)

    /** One prepared statement: a query steps through its rows, anything else runs on its first step. */
    class Statement(private val db: SupportSQLiteDatabase, private val sql: String) : app.sqlite.DbStatement, androidx.sqlite.SQLiteStatement {
        private val args = ArrayList<Any?>()
        private var cursor: Cursor? = null

        override fun bindText(index: Int, value: String?) = bind(index, value)

        fun bindLong(index: Int, value: Long) = bind(index, value)

        private fun bind(index: Int, value: Any?) {
            while (args.size < index) args.add(null)
            args[index - 1] = value
        }

        fun rows(): Cursor = cursor ?: db.query(sql, args.toTypedArray()).also { cursor = it }

        override fun step(): Boolean {
            if (!sql.trimStart().startsWith("select", ignoreCase = true)) {
                db.execSQL(sql, args.toTypedArray())
                return false
            }
            return rows().moveToNext()
        }

        override fun getText(index: Int): String = rows().getString(index)

        override fun getBlob(index: Int): ByteArray = rows().getBlob(index)

        override fun getLong(index: Int): Long = rows().getLong(index)

        override fun isNull(index: Int): Boolean = rows().isNull(index)

        override fun close() {
            cursor?.close()
        }

        /** Runs the query again from its first row. */
        fun reset() {
            close()
            cursor = null
        }

        fun p(index: Int, value: String?) = bindText(index, value)

        fun M(): Boolean = step()

        fun z(index: Int): String = getText(index)
    }

    /** A DAO's entity insert on a connection. */
    fun interface InsertAdapter {
        fun insert(connection: DbConnection, entity: Any?)
    }
}
