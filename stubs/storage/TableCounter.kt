// Plain stand-in for Room 2.7's observed-table counts (used only in a library branch of androidx.lifecycle.j0_2).
package storage

import java.util.concurrent.locks.ReentrantLock

class TableCounter(tableCount: Int) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val counts = LongArray(tableCount)

    @JvmField
    var changed = false

    @JvmField
    var forceSync = false
}
