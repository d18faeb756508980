// Plain stand-in for androidx.sqlite's SQLiteConnection as a library branch of app.dispatch3.DispatchingFunction uses it (kinds 0 to 3).
package sqldriver

interface SqlConnection {
    fun prepare(sql: String): SqlStatement
}
