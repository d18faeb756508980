package app.export

import app.recordings.RecordingEntry
import kotlinx.coroutines.flow.Flow
import model.Recording
import model.RecordingStatus

/** Data access of the recordings table; [first] writes a row (insert or replace), [second] deletes one. */
abstract class RecordingDao(@JvmField val first: RowStatement, @JvmField val second: RowStatement) {
    /** The rows in one of the given states, again after each change to the table. */
    abstract fun observeRecordings(statuses: List<RecordingStatus>): Flow<List<Recording>>

    /** The row with this id, or null. */
    abstract suspend fun findRecording(id: String): Recording?

    abstract suspend fun insert(entry: Recording)

    abstract suspend fun delete(entry: Recording)

    /** Ties the recording [id] to the call [callId]. */
    abstract suspend fun setCallId(callId: String, id: String)

    companion object {
        /** A stored status back to its value, as the generated lookup reads it. */
        @JvmStatic fun toState(value: String): RecordingStatus = converters.RecordingConverters.toStatus(value)
    }

    /** One of Room's generated row statements: binds the row's columns (or only its id) and runs on a connection. */
    class RowStatement(private val sql: String, private val idOnly: Boolean) {
        fun A(connection: k9.a_2, entity: RecordingEntry) {
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, entity.name)
                if (!idOnly) {
                    statement.bindText(2, converters.RecordingConverters.fromStatus(entity.status))
                    statement.bindLong(3, entity.start.toInstant().toEpochMilli())
                    statement.bindLong(4, entity.end.toInstant().toEpochMilli())
                    statement.bindText(5, entity.directory.path)
                    listOf(entity.organizationId, entity.displayName, entity.callId).forEachIndexed { i, text ->
                        if (text == null) statement.bindNull(6 + i) else statement.bindText(6 + i, text)
                    }
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
