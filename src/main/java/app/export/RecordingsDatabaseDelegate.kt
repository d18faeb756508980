/*
 * Room's open delegate for the recordings database at schema version 1. createAllTables and
 * dropAllTables create or remove the single Recording table. onOpen passes the database and the
 * connection to TrackerAccess.init, and the other hooks do nothing.
 */
package app.export

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.TrackerAccess
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Creates and opens the recordings schema: one recording table, version 1. */
class RecordingsDatabaseDelegate(private val database: RoomDatabase) : a9.c0_2(1, database.javaClass.name) {
    override fun createAllTables(connection: SQLiteConnection) {
        // id is the primary key; only the last three columns accept null, as RowStatement binds
        // null for a missing organizationId, displayName or callId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `localRecordingPath` TEXT NOT NULL, `organizationId` TEXT, `displayName` TEXT, `callId` TEXT, PRIMARY KEY(`id`))")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Recording`")
    }

    override fun onCreate(connection: SQLiteConnection) = Unit

    override fun onPreMigrate(connection: SQLiteConnection) = Unit

    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    override fun onOpen(connection: SQLiteConnection) = TrackerAccess.init(database, connection)

    /**
     * Reports the schema as valid on every open without reading the connection.
     */
    override fun onValidateSchema(connection: SQLiteConnection) = RoomOpenDelegate.ValidationResult(true, null)
}
