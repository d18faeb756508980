// Plain stand-in for androidx.sqlite's SQLiteStatement as a library branch of app.dispatch3.DispatchingFunction uses it (kinds 0 and 1).
package sqldriver

interface SqlStatement {
    fun bindLong(index: Int, value: Int)

    fun bindBlob(index: Int, value: ByteArray)

    fun bindText(index: Int, value: String)

    fun step(): Boolean

    fun close()
}
