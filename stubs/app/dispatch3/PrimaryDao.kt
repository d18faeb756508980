// Plain stand-ins for a Room DAO and its row as a library branch of app.dispatch3.DispatchingFunction inserts them (kinds 2 and 3).
package app.dispatch3

class PrimaryDao(@JvmField val insertAdapter: InsertAdapter)

class PrimaryRow

class SecondaryDao(@JvmField val insertAdapter: InsertAdapter)

class SecondaryRow

interface InsertAdapter {
    fun insert(connection: sqldriver.SqlConnection, row: Any?)
}
