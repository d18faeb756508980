// Plain stand-in for androidx.sqlite's count of changed rows (library branch of app.dispatch3.DispatchingFunction, kind 0).
package dbutil

object ConnectionHelpers {
    fun changedRowCount(connection: sqldriver.SqlConnection): Int = 0
}
