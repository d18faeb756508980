// Plain stand-in for Room 2.7's RoomDatabase as its transaction branch in androidx.lifecycle.j0_2 uses it.
package storage

open class SqlDatabase {
    @JvmField
    val transactionThreadLocal = ThreadLocal<Int>()
}
