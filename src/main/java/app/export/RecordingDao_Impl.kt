/*
 * Runs the recordings DAO on Room. Writes go through write, which hands an ExportCallback or a
 * LambdaDispatcher the connection wrapped as k9.a_2. Reads use a read-only performSuspending or a
 * Room flow that queries the Recording table again after each change.
 */
package app.export

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.dispatch.LambdaDispatcher
import app.dispatch.WorkDbAction
import converters.RecordingConverters
import kotlinx.coroutines.flow.Flow
import model.Recording
import model.RecordingStatus

/** The recordings DAO over its database; each query runs on one of Room's connections, as k9.a_2. */
class RecordingDao_Impl(private val database: RoomDatabase) : RecordingDao(
    RowStatement("INSERT OR REPLACE INTO `Recording` (`id`,`status`,`startDate`,`endDate`,`localRecordingPath`,`organizationId`,`displayName`,`callId`) VALUES (?,?,?,?,?,?,?,?)", false),
    RowStatement("DELETE FROM `Recording` WHERE `id` = ?", true),
) {
    private suspend fun write(block: (k9.a_2) -> Any?) {
        // With false and true the block gets a read-write connection inside a transaction.
        performSuspending(database, false, true) { block(k9.a_2(it)) }
    }

    override suspend fun insert(entry: Recording) = write(ExportCallback(this, entry, 0)::invoke)

    override suspend fun delete(entry: Recording) = write(ExportCallback(this, entry, 1)::invoke)

    override suspend fun setCallId(callId: String, id: String) = write(LambdaDispatcher(19, callId, id))

    @Suppress("UNCHECKED_CAST")
    override fun observeRecordings(statuses: List<RecordingStatus>): Flow<List<Recording>> {
        // There is one placeholder per status, so [A, B] gives "status IN (?, ?)"; the statuses
        // are handed over with the query.
        val reader = LambdaDispatcher("SELECT * FROM Recording WHERE status IN (${statuses.joinToString(", ") { "?" }})", statuses, RecordingConverters)
        return createFlow(database, false, arrayOf("Recording")) { reader(k9.a_2(it)) as List<Recording> }
    }

    /**
     * With true and false the block gets a read-only connection and no transaction.
     */
    override suspend fun findRecording(id: String): Recording? = performSuspending(database, true, false) {
        WorkDbAction(id, this).invoke(k9.a_2(it)) as Recording?
    }
}
