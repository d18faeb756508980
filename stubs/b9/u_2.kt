// Stands in for Room's RoomDatabase under its short name: the generated members (d, e, c, i, j) hand on to Room 2.7's hooks.
package b9

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
abstract class u_2 : RoomDatabase() {
    abstract fun d(): g_2
    abstract fun e(): a9.c0_2
    abstract fun c(autoMigrationSpecs: LinkedHashMap<*, *>): List<*>
    abstract fun i(): Set<KClass<*>>
    abstract fun j(): LinkedHashMap<KClass<*>, List<KClass<*>>>

    // Room 2.7's close step under its short names (app.ui.AccountActionFunction 12): the database's scope, the tracker's
    // stop (the close stops it) and the connection manager, whose pool is the database's close and h the open helper.
    val a: kotlinx.coroutines.CoroutineScope by lazy { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob()) }

    fun g() {}

    val e: ConnectionManager get() = ConnectionManager(AutoCloseable { close() }, openHelper)

    override fun createInvalidationTracker(): InvalidationTracker = d()

    override fun createOpenDelegate(): RoomOpenDelegateMarker = e()

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        val tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        runInTransaction { tables.forEach { db.execSQL("DELETE FROM `$it`") } }
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        c(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = i() as Set<KClass<out AutoMigrationSpec>>

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = j()
}
