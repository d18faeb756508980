// Room's getColumnIndexOrThrow for a sqlite.DbConnection statement.
package statements

import sqlite.DbConnection

object StatementUtils {
    fun columnIndexOrThrow(statement: DbConnection.Statement, name: String): Int = statement.rows().getColumnIndexOrThrow(name)
}
