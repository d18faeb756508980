package app.export

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.dispatch.LambdaDispatcher
import app.dispatch.WorkDbAction
import converters.RecordingConverters
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.Recording
import model.RecordingStatus
import sqlite.DbConnection

/** The recordings DAO over its database. */
class RecordingDao_Impl(private val database: RoomDatabase) : RecordingDao(
    RowStatement("INSERT OR REPLACE INTO `Recording` (`id`,`status`,`startDate`,`endDate`,`localRecordingPath`,`organizationId`,`displayName`,`callId`) VALUES (?,?,?,?,?,?,?,?)", false),
    RowStatement("DELETE FROM `Recording` WHERE `id` = ?", true),
) {
    private suspend fun write(block: (DbConnection) -> Any?) {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { block(DbConnection(database.openHelper.writableDatabase)) })
        })
    }

    override suspend fun insert(entry: Recording) = write(ExportCallback(this, entry, 0)::invoke)

    override suspend fun delete(entry: Recording) = write(ExportCallback(this, entry, 1)::invoke)

    override suspend fun setCallId(callId: String, id: String) = write(LambdaDispatcher(19, callId, id))

    @Suppress("UNCHECKED_CAST")
    override fun observeRecordings(statuses: List<RecordingStatus>): Flow<List<Recording>> {
        val reader = LambdaDispatcher("SELECT * FROM Recording WHERE status IN (${statuses.joinToString(", ") { "?" }})", statuses, RecordingConverters)
        return CoroutinesRoom.createFlow(database, false, arrayOf("Recording"), Callable { reader(DbConnection(database.openHelper.writableDatabase)) as List<Recording> })
    }

    override suspend fun findRecording(id: String): Recording? = CoroutinesRoom.execute(database, false, Callable {
        WorkDbAction(id, this).invoke(DbConnection(database.openHelper.writableDatabase)) as Recording?
    })
}
