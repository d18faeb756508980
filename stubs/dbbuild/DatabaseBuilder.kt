// Room's RoomDatabase.Builder with the flags the Java callers set as fields; build hands on to Room.
package dbbuild

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class DatabaseBuilder(private val context: Context, private val klass: Class<*>, private val name: String) {
    @JvmField
    var requireMigration = true

    @JvmField
    var destructiveOnDowngrade = false

    @JvmField
    var dropAllTables = false

    @Suppress("UNCHECKED_CAST")
    fun build(): Any {
        val builder = Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
        if (!requireMigration) builder.fallbackToDestructiveMigration()
        if (destructiveOnDowngrade) builder.fallbackToDestructiveMigrationOnDowngrade()
        return builder.build()
    }
}
