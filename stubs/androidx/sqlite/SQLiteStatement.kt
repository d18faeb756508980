// Stands in for androidx.sqlite 2.5's SQLiteStatement (not served): a prepared statement of a SQLiteConnection, its
// arguments bound by index, its rows stepped through and read by column.
package androidx.sqlite

interface SQLiteStatement {
    fun bindText(index: Int, value: String?)

    fun step(): Boolean

    fun getText(index: Int): String

    fun getLong(index: Int): Long

    fun getBlob(index: Int): ByteArray

    fun isNull(index: Int): Boolean

    fun close()
}
