package app.export

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.TrackerAccess
import androidx.sqlite.db.SupportSQLiteDatabase

/** Creates and opens the recordings schema: one recording table, version 1. */
class RecordingsDatabaseDelegate(private val database: RoomDatabase) : a9.c0_2(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `localRecordingPath` TEXT NOT NULL, `organizationId` TEXT, `displayName` TEXT, `callId` TEXT, PRIMARY KEY(`id`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Recording`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) = TrackerAccess.init(database, db)

    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
}
