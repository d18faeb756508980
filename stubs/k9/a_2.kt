// androidx.sqlite's SQLiteConnection (sqlite 2.5, not served) under its short name, as generated DAO lambdas take it;
// sqlite.DbConnection is the connection that does the work, on Room's SupportSQLiteDatabase.
package k9

abstract class a_2 : androidx.sqlite.SQLiteConnection {
    abstract override fun prepare(sql: String): sqlite.DbConnection.Statement

    fun P(sql: String) = prepare(sql)
}
