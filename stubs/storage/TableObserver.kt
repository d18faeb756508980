// Plain stand-in for Room 2.7's invalidation tracker (used only in a library branch of androidx.lifecycle.j0_2).
package storage

import events.InvalidationFlow

abstract class TableObserver(@JvmField val database: SqlDatabase, @JvmField val tableCounts: TableCounter) {
    abstract val invalidations: InvalidationFlow
}
