// Stands in for Room's InvalidationTracker under its short name.
package b9

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

class g_2(database: RoomDatabase, shadowTablesMap: Map<String, String>, viewTables: Map<String, Set<String>>, vararg tableNames: String) :
    InvalidationTracker(database, shadowTablesMap, viewTables, *tableNames)
