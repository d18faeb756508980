// androidx.sqlite's SQLiteStatement under the name a merged dispatcher's Room branch reads rows by; sqlite.DbConnection's
// Statement is one.
package app.sqlite

interface DbStatement {
    fun step(): Boolean

    fun getLong(index: Int): Long
}
