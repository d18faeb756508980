// Stand-in for androidx.sqlite's SQLiteDriver (sqlite 2.5, not served): opens a database file as a DbConnection.
package sqlite

interface DatabaseOpener {
    fun open(fileName: String): DbConnection
}
