// androidx.sqlite's SQLiteDriver and SQLiteConnection (sqlite 2.5, served) under the names the code uses.
package sqlite

typealias DatabaseOpener = androidx.sqlite.SQLiteDriver

typealias DbConnection = androidx.sqlite.SQLiteConnection
