// Room's getColumnIndexOrThrow under the name the compiled DAO queries use.
package statements

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object StatementUtils {
    fun columnIndexOrThrow(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
