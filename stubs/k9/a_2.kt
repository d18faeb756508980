// androidx.sqlite's SQLiteConnection under its short name, as compiled DAO code takes it: P is prepare, and its
// statement's p, M and z are bindText, step and getText. Each member hands on to the served connection it wraps.
package k9

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class a_2(private val connection: SQLiteConnection) : SQLiteConnection by connection, app.db.DbConnection {
    fun P(sql: String) = Statement(connection.prepare(sql))

    class Statement(private val statement: SQLiteStatement) : SQLiteStatement by statement, app.sqlite.DbStatement {
        fun p(index: Int, value: String) = bindText(index, value)

        fun M(): Boolean = step()

        fun z(index: Int): String = getText(index)
    }
}
