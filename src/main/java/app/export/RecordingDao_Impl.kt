package app.export

import androidx.room.RoomDatabase

/** The recordings DAO over its database. */
class RecordingDao_Impl(private val database: RoomDatabase) : RecordingDao
