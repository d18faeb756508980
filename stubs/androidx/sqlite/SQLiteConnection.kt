// Stands in for androidx.sqlite 2.5's SQLiteConnection (not served; the served sqlite is 2.3), as compiled DAO queries
// take it: k9.a_2 is it under its short name, and sqlite.DbConnection does the work on Room's SupportSQLiteDatabase.
package androidx.sqlite

interface SQLiteConnection {
    fun prepare(sql: String): SQLiteStatement
}
